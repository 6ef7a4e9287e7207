package com.sky.sea.adapter;

import android.app.Activity;

/** One viewed-topic row, laid out as TopicItemDelegate lays it out. */
public class TopicFooterDelegate extends TopicItemDelegate {

    public TopicFooterDelegate(Activity activity) {
        super(activity);
    }
}
