/*
 * Callback that receives the refresh layout when a refresh is requested.
 */
package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface RefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
