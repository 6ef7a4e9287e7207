/*
 * Hook that sets up a refresh layout using the given context, returning nothing.
 */
package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ViewInitializer {
    void initialize(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
