/*
 * Shows popups from several screens over one AppCompatActivity and checks, through Popups.latest,
 * that each ends up as the topmost popup on the host's decor view. For popups with a close, cancel
 * or OK button, a click on it must leave the popup dismissed. Some tests set public fields such as
 * reward, goldText or pointsText before showing, then read the rendered text. One checks which
 * screen is started on OK. The show and showAndClose helpers hold the shared steps.
 */
package com.jalvilia.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvilia.net.response.CouponRewardsMessageResp;
import com.jalvilia.page.read.dialog.AdNotAvailableDialog2;
import com.jalvilia.page.task.dialog.RewardAdContinueDialog;
import com.jalvilia.page.task.dialog.SigninSuccessDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.novel.jalvilia.testing.Popups;
import com.sky.novel.ui.activity.NovelMainActivity;
import com.sky.sea.util.dialog.DeleteChapterCommentDialog;
import com.sky.sea.util.dialog.NoFriendToInviterDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Popups built on an activity show over it; those with a close or OK button close from it. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDialogsTest {
    /**
     * Built as a field, so JUnit's fresh instance per test method gives each test its own set-up
     * activity.
     */
    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /** Shows the popup and checks that it is up over the host. */
    private void show(BasePopupView popup) {
        // show must return the same popup, and Popups.latest must find it as the newest popup
        // child of the host's decor view.
        assertSame(popup, popup.show());
        assertSame(popup, Popups.latest(host));
    }

    /** Shows the popup and checks that its button closeId closes it. */
    private void showAndClose(BasePopupView popup, int closeId) {
        show(popup);
        // performClick runs the button's click listener on the spot, so isDismiss is checked right
        // away with no looper idling.
        popup.findViewById(closeId).performClick();
        assertTrue(popup.isDismiss());
    }

    @Test
    public void adNotAvailableDialog2ShowsAndCloses() {
        showAndClose(new AdNotAvailableDialog2(host), R.id.tv_ok);
    }

    @Test
    public void detailRuleDialogShowsAndCloses() {
        showAndClose(new DetailRuleDialog(host), R.id.iv_close);
    }

    @Test
    public void pointTranDiamondDetailDialogShowsAndCloses() {
        showAndClose(new PointTranDiamondDetailDialog(host), R.id.iv_close);
    }

    @Test
    public void deleteChapterCommentDialogShowsAndCancels() {
        DeleteChapterCommentDialog dialog = new DeleteChapterCommentDialog(host);
        showAndClose(dialog, R.id.cancel_tv);
        // The title is read after the cancel click, from the popup's own view tree.
        assertEquals("Delete this comment?", ((TextView) dialog.findViewById(R.id.dialog_title_tv)).getText().toString());
    }

    @Test
    public void noFriendToInviterDialogOpensTheMainScreenAndCloses() {
        showAndClose(new NoFriendToInviterDialog(host), R.id.tv_ok);
        // Clicking OK must start NovelMainActivity. Robolectric records the started intent instead
        // of launching the screen.
        assertEquals(NovelMainActivity.class.getName(), Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void getRewardDialogShowsTheCouponAndCloses() {
        GetRewardDialog dialog = new GetRewardDialog(host);
        // The coupon is set before showing; its discount, 10% off, must then appear in
        // tv_discount.
        dialog.reward = new CouponRewardsMessageResp("10% off", "2026-12-31", "", "Reader coupon", "7");
        showAndClose(dialog, R.id.iv_close);
        assertEquals("10% off", ((TextView) dialog.findViewById(R.id.tv_discount)).getText().toString());
    }

    @Test
    public void signinSuccessDialogShowsTheGold() {
        SigninSuccessDialog dialog = new SigninSuccessDialog(host);
        // The gold text is set before showing and must appear unchanged, as +30, in tv_sign_gold.
        dialog.goldText = "+30";
        show(dialog);
        assertEquals("+30", ((TextView) dialog.findViewById(R.id.tv_sign_gold)).getText().toString());
    }

    @Test
    public void rewardAdContinueDialogShowsThePoints() {
        RewardAdContinueDialog dialog = new RewardAdContinueDialog(host);
        // With pointsText 20, the tip must read Watch another video to earn 20 points, and
        // doItText must become the open button's label.
        dialog.pointsText = "20";
        dialog.doItText = "Watch";
        show(dialog);
        assertEquals("Watch another video to earn 20 points", ((TextView) dialog.findViewById(R.id.tv_mute_tip)).getText().toString());
        assertEquals("Watch", ((TextView) dialog.findViewById(R.id.tv_open)).getText().toString());
    }
}
