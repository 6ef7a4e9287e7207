/*
 * Shows a two-button alert. The check-in button opens TaskContreActivity with the link
 * PageMenuUtils holds for "app_h5_activity_center", passing that key along too. Cancel only closes
 * the alert.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.jalvilia.net.response.SignInListResponse;
import com.jalvilia.util.PageMenuUtils;
import com.novel.jalvilia.R;
import com.sky.sea.home.TaskContreActivity;

/** Daily check-in prompt of the home page: leads to the activity center, where the check-in is made. */
public class CheckInDialog {
    private final Activity activity;

    public CheckInDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(Activity activity, SignInListResponse response) {
        // Showing a dialog on a finishing activity can throw, so nothing is shown then.
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setMessage(R.string.check_in_today)
                .setPositiveButton(R.string.check_in, (d, w) -> activity.startActivity(TaskContreActivity.getIntent(activity,
                        PageMenuUtils.getLinkUrl("app_h5_activity_center"), "app_h5_activity_center")))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
