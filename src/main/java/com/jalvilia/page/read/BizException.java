package com.jalvilia.page.read;

/**
 * A chapter request that came back without content.
 */
public class BizException extends Exception {
}
