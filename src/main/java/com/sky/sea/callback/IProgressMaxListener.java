package com.sky.sea.callback;

/** Told when a progress ring reaches its maximum. */
public interface IProgressMaxListener {
    void onProgressMaxListener(float progress);
}
