package com.sky.sea.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belsavan.ad.GetAdResourceResponse;

/** Opens the promotion link of one of the server's own ads when it is tapped. */
public class AdClickUtil {
    public static void onAdClick(Context context, GetAdResourceResponse.AdResource adResource) {
        if (adResource == null || TextUtils.isEmpty(adResource.getPromotionUrl())) return;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adResource.getPromotionUrl())));
        } catch (Exception e) {
        }
    }
}
