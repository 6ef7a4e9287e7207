/*
 * Hosts one fragment whose class is named in the launching intent. Each getIntent overload stores
 * that name under "className" and adds its own extras. onCreate builds the fragment with
 * FragmentUtils, hands it the whole extras bundle as arguments, and adds it to content_frame. Back
 * presses close the activity when the container holds no fragment and get default handling
 * otherwise.
 */
package com.sky.sea.home;

import com.app.core.utils.FragmentUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.novel.jalvilia.R;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.sky.sea.usermanager.UserInfo;

public class HomeMoreActivity extends BaseActivity {

    public static Intent getIntent(Context context, String className) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        intent.putExtra("className", className);
        return intent;
    }
    public static Intent getIntent(Context context, String className, UserInfo mPropertyItem) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        intent.putExtra("className", className);
        intent.putExtra("UserInfo", mPropertyItem);
        return intent;
    }
    public static Intent getIntent(Context context, String className,ListOfAvailableCountriesResponse countryResponse) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        intent.putExtra("className", className);
        intent.putExtra("country", countryResponse);
        return intent;
    }
    /**
     * The string is stored under the "type" key, not "email", so the fragment reads it from
     * "type".
     */
    public static Intent getIntent(Context context, String className, String email) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        intent.putExtra("className", className);
        intent.putExtra("type",email);
        return intent;
    }



    public static Intent getIntent(Context context, String className, String email, String phone) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        intent.putExtra("className", className);
        intent.putExtra("email",email);
        intent.putExtra("phone",phone);
        return intent;
    }
    /**
     * Here "type" holds an int, so the same key carries a String or an int depending on which
     * builder made the intent.
     */
    public static Intent getIntent(Context context, String className, String email, int type) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        intent.putExtra("className", className);
        intent.putExtra("email",email);
        intent.putExtra("type",type);
        return intent;
    }
    /**
     * Uses its own name because a getIntent with three Strings already exists and writes "type";
     * this one writes "email".
     */
    public static Intent getIntentByEmail(Context context, String className, String email) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        intent.putExtra("className", className);
        intent.putExtra("email",email);
        return intent;
    }
    public static Intent getIntent(Context context, String className, String qrcode,String nikeName,String email) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        intent.putExtra("className", className);
        intent.putExtra("qrcode",qrcode);
        intent.putExtra("nikeName",nikeName);
        intent.putExtra("email",email);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_base_layout);
        // Any exception, such as an unknown class name, is printed and leaves the layout empty
        // while the activity stays open.
        try {
            Intent intent = getIntent();
            Bundle extras = intent.getExtras();
            String className = intent.getStringExtra("className");
            Fragment fragment = FragmentUtils.createFragment(this, className);
            // The full extras, including "className", become the fragment's arguments, so it reads
            // its values under the same keys set by the builders above.
            fragment.setArguments(extras);
            FragmentUtils.addFragment(this, R.id.content_frame, fragment, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is checked. With no fragment in content_frame the activity
        // finishes and consumes the key; otherwise super decides, for example popping the fragment
        // stack.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 判断是否有fragment
            boolean hasFragment = FragmentUtils.hasFragment(this, R.id.content_frame);
            if (!hasFragment) {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
