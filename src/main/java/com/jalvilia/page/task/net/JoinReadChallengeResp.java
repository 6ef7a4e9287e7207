package com.jalvilia.page.task.net;

import java.io.Serializable;

/**
 * Empty answer of joinReadChallenge; it declares no fields to read.
 */
public class JoinReadChallengeResp implements Serializable {
}
