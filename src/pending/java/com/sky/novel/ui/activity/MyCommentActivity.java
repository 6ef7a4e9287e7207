/*
 * Displays a screen by inflating the activity_my_comment layout on creation, adding no behavior of
 * its own.
 */
package com.sky.novel.ui.activity;

import android.os.Bundle;

import com.novel.jalvilia.R;
import com.sky.sea.base.BaseActivity;

public class MyCommentActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Base class setup runs before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comment);
    }
}
