package com.jalvilia.dialog;

import android.app.Activity;

import com.example.mvvm.mmkv.MMKVUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.novel.jalvilia.R;

/**
 * Asks leave to use the user's photos before the photo choices. OK stores the consent under
 * "agree_collect_photo" (so the request is not shown again) and runs onAgree; cancel only closes.
 */
public class RequestPolicyDialog extends CenterPopupView {
    public Runnable onAgree;

    public RequestPolicyDialog(Activity context, Runnable onAgree) {
        super(context);
        this.onAgree = onAgree;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            MMKVUtils.INSTANCE.putBoolean("agree_collect_photo", false);
            dismiss();
            if (onAgree != null) {
                onAgree.run();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_policy_request;
    }
}
