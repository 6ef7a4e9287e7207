/*
 * Callback that receives the refresh layout when a load-more is requested.
 */
package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface LoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
