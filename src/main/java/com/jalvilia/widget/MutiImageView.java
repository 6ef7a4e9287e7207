/*
 * A horizontal row of ad images. loadImages clears the row and adds one padded, equally weighted
 * image view per URL. Each view's height comes from the screen width and the image count, or from
 * a caller-supplied width-to-height ratio.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.anythink.nativead.api.ATNativeImageView;

import java.util.List;

public class MutiImageView extends LinearLayout {
    public int imagePadding;

    public MutiImageView(Context context) {
        super(context);
        // 设置布局为水平方向
        setOrientation(HORIZONTAL);
        // Five dp rounded to pixels, e.g. density 3 gives 15.5, truncated to 15.
        imagePadding = dpToPx(context, 5); // 定义内边距
    }

    public int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void loadImages(List<String> list, int widthRatio, int heightRatio) {
        // Any images from an earlier call are dropped first; an empty list leaves the row empty
        // and skips the height division.
        removeAllViews();

        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        // Without a usable ratio the height is screen width times 600 over the count, over 1024,
        // e.g. 1080 wide with 2 images gives 316.
        for (String item : list) {
            ATNativeImageView anp = new ATNativeImageView(getContext());
            anp.setImage(item);
            anp.setPadding(imagePadding, imagePadding, imagePadding, imagePadding); // 设置内边距

            // 设置图片大小
            LayoutParams params = new LayoutParams(
                    LayoutParams.MATCH_PARENT, (screenWidth *  600/list.size()) / 1024);

            // 设置图片权重，使它们均匀分布
            params.weight = 1;
            // Both ratio parts must be positive, which also keeps widthRatio from being a zero
            // divisor.
            if (widthRatio > 0 && heightRatio > 0) {
                //则使用传入的宽高比渲染广告图标
                int AdHeight =  (screenWidth *  heightRatio / list.size()) / widthRatio;
                params.height = AdHeight;
            }

            addView(anp, params);
        }
    }
}
