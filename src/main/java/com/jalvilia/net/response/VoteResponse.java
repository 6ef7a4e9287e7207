package com.jalvilia.net.response;

import java.io.Serializable;

/**
 * Result of a correction vote: 1 when the vote got the correction adopted for the paragraph, or
 * for the chapter.
 */
public class VoteResponse implements Serializable {
    public int adoption;
    public int adoptionChapter;
}
