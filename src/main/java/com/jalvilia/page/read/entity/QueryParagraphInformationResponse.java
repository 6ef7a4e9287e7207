package com.jalvilia.page.read.entity;

import java.io.Serializable;

/**
 * Answer about a paragraph; allowCorrection comes back as an int, not a boolean.
 */
public class QueryParagraphInformationResponse implements Serializable {
    public int allowCorrection;
}
