package com.sky.sea.adapter;

import android.app.Activity;

/** One viewed-topic row, laid out as TopicItemDelegate lays it out. */
public class TopicHeaderDelegate extends TopicItemDelegate {

    public TopicHeaderDelegate(Activity activity) {
        super(activity);
    }
}
