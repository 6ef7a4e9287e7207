/*
 * Two-button confirm popup whose texts are set from resources in onCreate. Cancel dismisses and
 * calls the callback's dismiss; OK dismisses and calls its nothing method. The callback must
 * therefore be non-null before either button is tapped.
 */
package com.jalvilia.widget.dialog;

import app.callback.DismissListener;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belsavan.easyad.R;

public class DeleteHistoryDialog extends CenterPopupView implements View.OnClickListener {

    public TextView cancelView;
    public TextView okView;
    public TextView titleView;
    /**
     * Held from construction and called on every button tap, after the popup's own dismiss.
     */
    public DismissListener callback;

    public DeleteHistoryDialog(@NonNull Context context, DismissListener callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        cancelView = findViewById(R.id.cancel_tv);
        okView = findViewById(com.novel.jalvilia.R.id.ok_tv);
        titleView = findViewById(com.novel.jalvilia.R.id.dialog_title_tv);

        // The cancel text comes from another library's resources; the other two texts come from
        // the app's.
        cancelView.setText(getResources().getString(com.tapjoy.sdk.R.string.cancel));
        okView.setText(com.novel.jalvilia.R.string.delete);
        titleView.setText(com.novel.jalvilia.R.string.delete_search_confirm);

        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view){
        // IDs are compared against the same R classes used in onCreate: cancel_tv from
        // com.belsavan.easyad.R and ok_tv from com.novel.jalvilia.R. If these drift apart, clicks
        // match neither branch.
        int id = view.getId();
        if (id == R.id.cancel_tv) {
            // dismiss runs first, so the callback is invoked while the popup is already closing.
            dismiss();
            callback.dismiss();
        } else if (id == com.novel.jalvilia.R.id.ok_tv) {
            dismiss();
            callback.nothing();
        }
    }

    @Override
    public int getImplLayoutId() {
        return com.novel.jalvilia.R.layout.dialog_his;
    }
}
