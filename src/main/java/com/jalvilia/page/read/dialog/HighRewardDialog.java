/*
 * Shows a centred popup with a close icon, a continue-reading text and a reading-reward text, all
 * handled by one `onClick`. Close and continue-reading only dismiss. Reading-reward opens
 * `H5Activity` at the link that `PageMenuUtils` gives for the key
 * "app_h5_error_Instructions_page", then dismisses. `show()` is not overridden here, so no
 * activity-state check runs before display.
 */
package com.jalvilia.page.read.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.util.PageMenuUtils;
import com.belsavan.easyad.R;

public class HighRewardDialog extends CenterPopupView implements View.OnClickListener {
    /**
     * Kept for starting `H5Activity` from the reading-reward click.
     */
    public Context context;

    public HighRewardDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return com.novel.jalvilia.R.layout.dialog_high_reward;
    }

    public TextView continueReadingTv;
    public TextView readingRewardTv;
    public ImageView closeIv;

    @Override
    public void onCreate() {
        super.onCreate();
        // iv_close comes from the com.belsavan.easyad R class, the other two from the app's R;
        // onClick must compare against the same ids.
        closeIv = findViewById(R.id.iv_close);
        continueReadingTv = findViewById(com.novel.jalvilia.R.id.tv_continue_reading);
        readingRewardTv = findViewById(com.novel.jalvilia.R.id.tv_reading_reward);
        closeIv.setOnClickListener(this);
        continueReadingTv.setOnClickListener(this);
        readingRewardTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close and continue-reading share the same outcome, so they share one branch.
        if(id == R.id.iv_close || id == com.novel.jalvilia.R.id.tv_continue_reading){
            dismiss();
        }else if(id == com.novel.jalvilia.R.id.tv_reading_reward){
            // The new activity is started before dismissal, using the context given to the
            // constructor.
            context.startActivity(H5Activity.Companion.getIntent(context, PageMenuUtils.getLinkUrl("app_h5_error_Instructions_page")));
            dismiss();
        }
    }
}
