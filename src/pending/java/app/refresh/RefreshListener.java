package app.refresh;

import androidx.annotation.NonNull;

import refreshapi.RefreshLayout;

public interface RefreshListener {
    /**
     * Called with the non-null layout on which a refresh was triggered.
     */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
