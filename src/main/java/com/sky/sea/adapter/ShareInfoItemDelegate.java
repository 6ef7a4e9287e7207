package com.sky.sea.adapter;

import android.app.Activity;

import com.jalvilia.net.response.GetShareInfoResponse;

import java.util.List;

/** One row of the article list, laid out as HotArticleItemDelegate lays it out. */
public class ShareInfoItemDelegate extends HotArticleItemDelegate {

    public ShareInfoItemDelegate(Activity activity, List<GetShareInfoResponse> shareInfoList) {
        super(activity, shareInfoList);
    }
}
