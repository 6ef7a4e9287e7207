package com.jalvilia.page.task.net;

import java.io.Serializable;

/**
 * Empty answer of saveReadChallengeTaskTime; it declares no fields to read.
 */
public class SaveReadChallengeTaskTimeResp implements Serializable {
}
