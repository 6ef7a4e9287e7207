/*
 * Callbacks the splash popup sends to its controller on show, click, skip and close.
 */
package com.jalvilia.util.splashAD;

public interface SplashAdListener {

    void splashAdClose();

    void onClick();

    void userCancelShow();

    void afterShow();
}
