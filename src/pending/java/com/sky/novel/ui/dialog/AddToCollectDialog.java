/*
 * Confirmation popup that offers to add a novel to the user's collection and then closes its host
 * activity. The presenter is created during view setup in LL1IL; OK submits the current user id
 * and novel id through it. Both the success and error callbacks dismiss the dialog and finish the
 * activity, with a toast only on success, and Cancel does the same without sending a request.
 */
package com.sky.novel.ui.dialog;

import com.reader.base.helper.SettingManager;
import com.reader.base.collect.CollectPresenter;
import com.reader.base.collect.CollectView;
import com.reader.common.user.UserSession;
import com.reader.common.util.ToastUtils2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.novel.jalvilia.R;

public class AddToCollectDialog extends CenterDialog implements View.OnClickListener, CollectView  {

    public Activity activity;
    public TextView okView;
    public TextView cancelView;
    public CollectPresenter collectPresenter;
    public long novelId;

    public AddToCollectDialog(@NonNull Activity context, long novelId) {
        super(context);
        this.activity = context;
        this.novelId = novelId;
        // The returned instance is not kept here.
        SettingManager.getInstance();
    }

    @Override
    public void LL1IL() {
        super.LL1IL();
        // The presenter is created here rather than in the constructor, so submitCollect needs
        // LL1IL to have run first or collectPresenter is still null.
        collectPresenter = new CollectPresenter(this);
        cancelView = findViewById(R.id.cancel_tv);
        okView = findViewById(R.id.ok_tv);
        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_add_to_collect;
    }

    @Override
    public void onCollectSuccess() {
        ToastUtils2.showText(activity, getResources().getString(com.belsavan.easyad.R.string.addToMyCollectSuccess));
        dismiss();
        activity.finish();
    }

    @Override
    public void onCollectError() {
        dismiss();
        activity.finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_tv) {
            dismiss();
            activity.finish();
        } else if (id == R.id.ok_tv) {
            submitCollect();
        }
    }

    public void submitCollect() {
        // The novel id is sent as its decimal string, e.g. 1024 becomes "1024".
        collectPresenter.addToCollect(activity, UserSession.getUserId(), novelId + "");
    }
}
