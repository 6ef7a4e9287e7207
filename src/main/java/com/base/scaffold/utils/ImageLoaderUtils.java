/*
 * Wraps Glide loading behind static methods that share one RequestOptions instance. setErrImage
 * writes placeholder and error drawables into it, and the four-argument loadImage writes a disk
 * cache strategy into it before loading. Because that instance is changed in place, a strategy
 * picked by one call stays in effect for later three-argument loads.
 */
package com.base.scaffold.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class ImageLoaderUtils {
    private static RequestOptions options = new RequestOptions();

    /**
     * Copies of the ids passed to setErrImage; only the first two also go into the shared options.
     */
    public static int defaltImageResId,errImage,failImage;

    public static void loadImage(Context mContext, String url, ImageView imageView) {
        //你可以自行调用Glide其他更多的方法
        //建议传入Application的Context，使用Glide.with(mContext.getApplicationContext())
        //但建议不要直接调用本loadImage()方法，可用违规操作导致内存溢出或者其他问题，因为传入Application的Context，Glide默认是不会处理Activity的生命周期的
        Glide
                .with(mContext)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void setErrImage(int defaltImage, int errImage, int failImage) {
        ImageLoaderUtils.options.placeholder(defaltImage).error(errImage);
        ImageLoaderUtils.defaltImageResId = defaltImage;
        ImageLoaderUtils.errImage =errImage;
        ImageLoaderUtils.failImage = failImage;
    }

    /**
     * 按指定的磁盘缓存策略加载图片
     * @param mContext 上下文
     * @param url 图片url
     * @param imageView 目标控件
     * @param t 磁盘缓存策略类型
     */
    public static void loadImage(Context mContext, String url, ImageView imageView, int t) {
        // t picks the disk cache strategy: 0 is ALL, 1 NONE, 2 DATA, 3 RESOURCE, and anything
        // else, such as 7, AUTOMATIC.
        switch (t) {
            case 0:
                ImageLoaderUtils.options.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case 1:
                ImageLoaderUtils.options.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case 2:
                ImageLoaderUtils.options.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            case 3:
                ImageLoaderUtils.options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);

                break;
            default:
                ImageLoaderUtils.options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
        }

        Glide.with(mContext).load(url).apply(options).into(imageView);
    }

    /**
     * Loads into a caller-supplied Glide target without the shared options, so no placeholder,
     * error image or cache strategy set above applies here.
     */
    public static void loadImage(Context applicationContext, String imageURL, Target<Drawable> glideTarget) {
        Glide.with(applicationContext)
                .load(imageURL)
                .into(glideTarget);
    }

}
