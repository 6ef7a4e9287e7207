package com.sky.sea.callback;

import android.view.View;

/** What a topic item (or its dialog) reports a click on a view in it to. */
public interface ITopicItemOnClick {
    void onInItemViewClickListener(View view, int position);
}
