/*
 * Full-screen notice that shows an update message and time from Intent extras, and whose only way
 * out ends the whole app. The back key is ignored, so the confirm button is the only exit: it
 * finishes this activity, calls MainApplication's exit when an instance exists, then kills the app
 * process.
 */
package com.sky.sea.home.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.novel.jalvilia.R;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;

public class SystemUpgradeActivity extends BaseActivity {

    private static final String UPDATEMSG = "updateMsg";
    private static final String UPDATETIME = "updateTime";


    private void exitApp(View view){
        finish();
        if(MainApplication.getInstance() != null){
            MainApplication.getInstance().exit();
        }
        // Killing the process comes after the application's own exit call.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static Intent getIntent(Context context, String updateMsg, String updateTime) {
        Intent intent = new Intent(context, SystemUpgradeActivity.class);
        intent.putExtra(UPDATEMSG, updateMsg);
        intent.putExtra(UPDATETIME, updateTime);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_system_update_layout);

        TextView tv_update_msg = findViewById(R.id.tv_update_msg);
        TextView tv_update_time = findViewById(R.id.tv_update_time);
        LinearLayout ll_ok_finsh = findViewById(R.id.ll_ok_finsh);


        String updateMsg = getIntent().getStringExtra(UPDATEMSG);
        String updateTime = getIntent().getStringExtra(UPDATETIME);
        // The message is rendered as HTML; an empty or missing extra leaves the layout's own text
        // in place.
        if(!TextUtils.isEmpty(updateMsg)) {
            tv_update_msg.setText(Html.fromHtml(updateMsg));
        }
        if(!TextUtils.isEmpty(updateTime)){
            tv_update_time.setText(updateTime);
        }

        ll_ok_finsh.setOnClickListener(this::exitApp);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
