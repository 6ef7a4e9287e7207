package com.jalvilia.page.task.net;

import java.io.Serializable;

/**
 * Empty answer of isJoinReadChallengeTask; it declares no fields.
 */
public class IsJoinReadChallengeTaskResp implements Serializable {
}
