/*
 * Checks under Robolectric that layouts inflate into their generated binding classes. A
 * data-binding layout goes through DataBindingUtil, resolves to its Impl class, and has fields
 * pointing at the views of the inflated tree. A view-binding layout goes through its static
 * inflate. Each test inflates with the LayoutInflater of a freshly set-up plain Activity.
 */
package com.jalvilia.storyon;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.jalvilia.storyon.databinding.ActivityReadHistoryBinding;
import com.jalvilia.storyon.databinding.ActivityReadHistoryBindingImpl;
import com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgBinding;
import com.novel.jalvilia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * A set-up Activity supplies an inflater bound to an activity context rather than the bare
     * application.
     */
    private LayoutInflater inflater() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return activity.getLayoutInflater();
    }

    @Test
    public void dataBindingLayoutGetsItsImplThroughTheMapper() {
        ActivityReadHistoryBinding binding =
                DataBindingUtil.inflate(inflater(), R.layout.activity_read_history, null, false);

        assertTrue(binding instanceof ActivityReadHistoryBindingImpl);
        // getBinding on the root returns this same instance only if inflation attached the binding
        // to its root view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        // The root view is the llRoot field itself, so the layout's outermost view carries that
        // id.
        assertSame(binding.getRoot(), binding.llRoot);
        assertSame(binding.getRoot().findViewById(R.id.vp_article), binding.viewpager);
        assertSame(binding.getRoot().findViewById(R.id.magic_indicator), binding.tabLayout);
        // The included title bar is bound through its own view binding.
        assertNotNull(binding.topTitleBar.titleTvTitle);
        assertSame(binding.getRoot().findViewById(R.id.top_title_view), binding.topTitleBar.getRoot());
    }

    @Test
    public void viewBindingLayoutFindsItsViews() {
        UicompTitleBarWhiteBgBinding binding = UicompTitleBarWhiteBgBinding.inflate(inflater());

        // Each field must be the very view findViewById returns, not a copy or another view with
        // the same id.
        assertSame(binding.getRoot().findViewById(R.id.title_tv_title), binding.titleTvTitle);
        assertSame(binding.getRoot().findViewById(R.id.title_iv_left_image), binding.titleIvLeftImage);
        assertNotNull(binding.bottomLine);
    }
}
