/*
 * Adds no behaviour of its own: both constructors pass their arguments straight to
 * OneImageDelegate, with T bounded to ArticleNewPageListResponse.
 */
package com.sky.sea.adapter;

import android.app.Activity;

import com.jalvilia.net.response.GetShareInfoResponse;
import com.sky.sea.net.response.ArticleNewPageListResponse;

import java.util.List;

/** One viewed-article row, laid out as OneImageDelegate lays it out. */
public class ThreeImageDelegate<T extends ArticleNewPageListResponse> extends OneImageDelegate<T> {

    public ThreeImageDelegate(Activity activity, List<GetShareInfoResponse> shareInfoList, boolean showDelete, String complainUrl, String catalogid, boolean showMore) {
        super(activity, shareInfoList, showDelete, complainUrl, catalogid, showMore);
    }

    /**
     * The short form gives OneImageDelegate no complainUrl, catalogid or showMore, leaving them to
     * its three-argument constructor.
     */
    public ThreeImageDelegate(Activity activity, List<GetShareInfoResponse> shareInfoList, boolean showDelete) {
        super(activity, shareInfoList, showDelete);
    }
}
