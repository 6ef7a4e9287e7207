package com.jalvilia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvilia.widget.dialog.FollowDialog;
import com.lxj.xpopup.XPopup;
import com.novel.jalvilia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    @Test
    public void followDialogShowsItsQuestionAndClosesOnConfirm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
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
}
