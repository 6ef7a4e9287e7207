package com.jalvilia.page.read.entity;

import java.io.Serializable;

/**
 * Empty response body for batchUnlockConfirm; it declares no fields to read.
 */
public class BatchUnlockConfirmResponse implements Serializable {
}
