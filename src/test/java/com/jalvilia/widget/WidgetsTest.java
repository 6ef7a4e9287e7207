/*
 * Exercises two widgets in a Robolectric activity. FollowDialog, shown through XPopup, must
 * display its unfollow question and button, then run its callback and close when OK is clicked.
 * BannerView, inflated from the home banner layout with three banners, must turn pages by itself
 * while auto-play is on and stop once it is off. Page turns are observed through a callback on the
 * banner's ViewPager2, while the test advances the main looper clock by hand.
 */
package com.jalvilia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvilia.net.response.Banner;
import com.jalvilia.widget.dialog.FollowDialog;
import com.lxj.xpopup.XPopup;
import com.novel.jalvilia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    @Test
    public void followDialogShowsItsQuestionAndClosesOnConfirm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda set the flag, because locals captured by a lambda
        // must be effectively final.
        boolean[] confirmed = {false};
        FollowDialog dialog = (FollowDialog) new XPopup.Builder(activity)
                .asCustom(new FollowDialog(activity, () -> confirmed[0] = true)).show();

        assertTrue(dialog.isShow());
        assertEquals(activity.getString(R.string.no_longer_care_about_this_author), dialog.titleView.getText().toString());
        assertEquals(activity.getString(R.string.unfollow), ((TextView) dialog.findViewById(R.id.ok_tv)).getText().toString());

        dialog.okView.performClick();
        assertFalse(dialog.isShow());
        assertTrue(confirmed[0]);
    }

    @Test
    public void bannerViewSwitchesPagesByItself() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BannerView bannerView = (BannerView) activity.getLayoutInflater()
                .inflate(R.layout.view_home_banner, null).findViewById(R.id.bannerView);
        ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        activity.setContentView(bannerView, new FrameLayout.LayoutParams(1080, 400));
        bannerView.setBannerData(Arrays.asList(
                new Banner("a.png", "", "", "0", 1L, 1),
                new Banner("b.png", "", "", "0", 2L, 2),
                new Banner("c.png", "", "", "0", 3L, 3)), 0);
        // Records every page the pager selects, in order.
        java.util.List<Integer> selected = new java.util.ArrayList<>();
        bannerView.banner.getViewPager2().registerOnPageChangeCallback(
                new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        selected.add(position);
                    }
                });
        bannerView.setAutoPlayEnabled(true);
        // Runs pending tasks without moving the clock, so any selection made while setting up or
        // starting play is recorded before the list is cleared.
        ShadowLooper.idleMainLooper();
        int first = bannerView.banner.getCurrentItem();
        selected.clear();
        // Four seconds of looper time must include at least one automatic turn to the page after
        // the current one.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue("the banner turned to another page by itself", selected.contains(first + 1));

        bannerView.setAutoPlayEnabled(false);
        // One second lets any turn already scheduled before auto-play was switched off run now. It
        // is counted in turns rather than breaking the check below.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int turns = selected.size();
        // Ten further seconds without a new selection show that auto-play has stopped.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(turns, selected.size());
    }
}
