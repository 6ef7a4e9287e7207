/*
 * A blocking upgrade notice. startUpdateActivity passes the message and time as extras, and
 * onCreate shows the message as HTML and the time as plain text. The back button does nothing. The
 * confirm button finishes the screen, posts a "close_all_process" event and kills the app's own
 * process.
 */
package com.jalvilia.page.error;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.mvvm.utils.LanguageUtils;
import com.example.mvvm.utils.LocaleContextWrapper;
import com.novel.jalvilia.R;

import eventbus.EventChannel;

public class SystemUpgradeActivity extends FragmentActivity {

    public static void startUpdateActivity(Context context, String updateMsg,String updateTime) {
        Intent intent = new Intent(context, SystemUpgradeActivity.class);
        intent.putExtra("updateMsg",updateMsg);
        intent.putExtra("updateTime",updateTime);
        // NEW_TASK lets callers start this screen from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the app's chosen locale, so the layout strings load in that
        // language.
        super.attachBaseContext(LocaleContextWrapper.wrapContext(newBase,
                LanguageUtils.getAppLocale()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_system_update_layout);
        TextView updateMsgView = findViewById(R.id.tv_update_msg);
        TextView tv_update_time = findViewById(R.id.tv_update_time);
        LinearLayout ll_ok_finsh = findViewById(R.id.ll_ok_finsh);
        String updateMsg = getIntent().getStringExtra("updateMsg");
        String updateTime = getIntent().getStringExtra("updateTime");
        // A null or empty extra leaves the text defined in the layout in place.
        if(!TextUtils.isEmpty(updateMsg)){
            updateMsgView.setText(Html.fromHtml(updateMsg));
        }
        if(!TextUtils.isEmpty(updateTime)){
            tv_update_time.setText(updateTime);
        }
        ll_ok_finsh.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Left empty so the back button cannot dismiss the notice; only the confirm button closes it.
     */
    @Override
    public void onBackPressed() {
    }

    private void onCloseClick(View view) {
        // The screen finishes and the close event is posted before the process kill, because
        // nothing after killProcess runs in this process.
        finish();
        EventChannel.get("close_all_process").post("");
        Process.killProcess(Process.myPid());
    }
}
