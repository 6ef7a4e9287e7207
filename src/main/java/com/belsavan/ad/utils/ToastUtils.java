/*
 * Shows long or short toasts through ToastCompat, from text or a string resource, and swallows any
 * exception so a toast never throws to the caller.
 */
package com.belsavan.ad.utils;

import android.content.Context;
import android.widget.Toast;

import me.drakeet.support.toast.ToastCompat;

public class ToastUtils {
    /**
     * 最后弹出来的吐司  全局置空处理，避免实例滞留引起的内存泄漏
     */
    private static Toast toast;

    public static void showLong(Context context, CharSequence text) {

        try {
            // 若已经存在Toast弹窗，则提前关闭Toast
            if (toast != null) {
                // Because the field is cleared right after show(), it is non-null here only when
                // an earlier show() threw.
                toast.cancel();
            }
            // Checked after the cancel, so a null context or text still clears any leftover toast
            // and then shows nothing.
            if (context == null || text == null) {
                return;
            }
            //创建Toast对象
            toast = ToastCompat.makeText(context, text, Toast.LENGTH_LONG);
            //展示Toast
            toast.show();
            //调用完show()后，把toast字段置空
            toast = null;
        } catch (Exception e) {
        }
    }

    public static void showShort(Context context, int resId) {
        try {
            // 若已经存在Toast弹窗，则提前关闭Toast
            if (toast != null) {
                toast.cancel();
            }
            // A resId of 0 is rejected just like a null context, so nothing is shown.
            if (context == null || resId == 0) {
                return;
            }
            //创建Toast对象
            toast = ToastCompat.makeText(context, resId, Toast.LENGTH_SHORT);
            //展示Toast
            toast.show();
            //调用完show()后，把toast字段置空
            toast = null;
        } catch (Exception e) {
        }
    }

    public static void showLong(Context context, int resId) {

        try {
            // 若已经存在Toast弹窗，则提前关闭Toast
            if (toast != null) {
                toast.cancel();
            }
            if (context == null || resId == 0) {
                return;
            }
            //创建Toast对象
            toast = ToastCompat.makeText(context, resId, Toast.LENGTH_LONG);
            //展示Toast
            toast.show();
            //调用完show()后，把toast字段置空
            toast = null;
        } catch (Exception e) {
        }
    }
}
