/*
 * Places a BannerView from the home banner layout in a bare activity, gives it one banner and taps
 * the first ImageView found inside it. It then checks that the started activity is the novel
 * detail screen, carrying the banner's id as the novelId extra. firstImage walks the view tree
 * depth first, children in index order.
 */
package com.jalvilia.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvilia.net.response.Banner;
import com.jalvilia.widget.BannerView;
import com.novel.jalvilia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LinkJumperTest {

    @Test
    public void aNovelBannerOpensTheNovelDetailWithTheIdFromExtra() {
        // The repeat-click guard keeps its last tap across tests: move the clock well past it.
        SystemClock.sleep(600_000L);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BannerView bannerView = (BannerView) activity.getLayoutInflater()
                .inflate(R.layout.view_home_banner, null).findViewById(R.id.bannerView);
        ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        // The banner is removed from its inflated parent first, because a view can have only one
        // parent; it then gets a fixed 1080 by 400 size so its pages can lay out.
        activity.setContentView(bannerView, new FrameLayout.LayoutParams(1080, 400));
        // Of the Banner's arguments, the assertions rely only on "1001", which must come back as
        // novelId.
        bannerView.setBannerData(Collections.singletonList(new Banner("a.png", "", "1001", "3", 1001L, 7)), 0);
        // Running the main looper lets the banner build its page views before the search for an
        // image.
        ShadowLooper.idleMainLooper();

        firstImage(bannerView).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.jalvilia.page.novelDetail.NovelDetailActivity", started.getComponent().getClassName());
        assertEquals("1001", started.getStringExtra("novelId"));
    }

    /**
     * Returns null when the tree holds no ImageView, in which case the click in the test would
     * throw.
     */
    private static ImageView firstImage(View view) {
        if (view instanceof ImageView) return (ImageView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = firstImage(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
