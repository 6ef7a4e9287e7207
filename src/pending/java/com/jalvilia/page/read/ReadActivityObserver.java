/*
 * Lifecycle observer that ignores the emitted value and, on each change, calls
 * ReadActivity.onObservedChange with its activity and null.
 */
package com.jalvilia.page.read;

import androidx.lifecycle.Observer;

public final class ReadActivityObserver implements Observer {
    public final ReadActivity activity;

    public ReadActivityObserver(ReadActivity readActivity) {
        this.activity = readActivity;
    }

    public final void onChanged(Object obj) {
        ReadActivity readActivity = this.activity;
        ReadActivity.onObservedChange(readActivity, null);
    }
}
