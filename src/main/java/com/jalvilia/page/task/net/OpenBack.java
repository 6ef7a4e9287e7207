package com.jalvilia.page.task.net;

/**
 * Called when the user opens a ranking reward box in its dialog.
 */
public interface OpenBack {
    void open(TaskCenterBoxListResponse.TaskGiftBox giftBox);
}
