package com.sky.sea.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belsavan.ad.views.LoadingDailog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.novel.jalvilia.R;

/**
 * The older version's activity base: what its screens (com.sky.*) use of it, the context, the
 * analytics instance and the shared loading dialog.
 */
public class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected FirebaseAnalytics mAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mAnalytics = FirebaseAnalytics.getInstance(this);
    }

    public void showLoading() {
        LoadingDailog.show(this, R.string.loading);
    }

    public void hideLoading() {
        LoadingDailog.dismiss();
    }
}
