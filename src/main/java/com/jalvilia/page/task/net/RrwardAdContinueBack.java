package com.jalvilia.page.task.net;

/**
 * Choice made in the dialog offering one more rewarded ad: watch it, or leave.
 */
public interface RrwardAdContinueBack {
    void openAD();

    void exit();
}
