/*
 * Factory callback that must return a non-null refresh footer built for the given context and
 * refresh layout, never returning null.
 */
package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface FooterCreator {
    @NonNull
    RefreshFooter createFooter(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
