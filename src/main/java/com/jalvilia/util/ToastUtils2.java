/*
 * Shows toasts through ToastCompat, short or long, from text or a string resource id. Every call
 * first cancels the toast held in the shared static field, then builds and shows a new one, and
 * any exception is swallowed. The show, showText and showLongRes methods only forward to these.
 */
package com.jalvilia.util;

import android.content.Context;
import android.widget.Toast;

import me.drakeet.support.toast.ToastCompat;

public abstract class ToastUtils2 {

    /**
     * 显示一个 Toast
     */
    public static void showShort(Context mContext, CharSequence msg) {
        try {
            if(currentToast!=null){
                currentToast.cancel();
            }
            // A null context or message shows nothing; the int overloads treat 0 as no resource.
            if (mContext != null && msg != null) {
                currentToast = ToastCompat.makeText(mContext, msg, Toast.LENGTH_SHORT);
                currentToast.show();
                // The field is cleared right after show, so the cancel at the top of a later call
                // only finds a toast when an earlier show threw before this line.
                currentToast=null;
            }
        } catch (Exception e) {

        }
    }

    /**
     * 显示一个 Toast
     */
    public static void showLong(Context mContext, int msg) {
        try {
            if(currentToast!=null){
                currentToast.cancel();
            }
            if (mContext != null && msg != 0) {
                currentToast = ToastCompat.makeText(mContext, msg, Toast.LENGTH_LONG);
                currentToast.show();
                currentToast=null;
            }
        } catch (Exception e) {

        }
    }

    /**
     * 显示一个 Toast
     */
    public static void showLong(Context mContext, CharSequence msg) {
        try {
            if(currentToast!=null){
                currentToast.cancel();
            }
            if (mContext != null && msg != null) {
                currentToast = ToastCompat.makeText(mContext, msg, Toast.LENGTH_LONG);
                currentToast.show();
                currentToast=null;
            }
        } catch (Exception e) {

        }
    }
    /**
     * Shared by every show method; non-null only between building a toast and the line that clears
     * it.
     */
    public static Toast currentToast;

    /**
     * 显示一个 Toast
     */
    public static void showShort(Context mContext, int msg) {
        try {
            if(currentToast!=null){
                currentToast.cancel();
            }
            if (mContext != null && msg != 0) {
                currentToast = ToastCompat.makeText(mContext, msg, Toast.LENGTH_SHORT);
                currentToast.show();
                currentToast=null;
            }
        } catch (Exception e) {

        }
    }

    public static void show(Context mContext, int msg) {
        showShort(mContext, msg);
    }

    public static void show(Context mContext, CharSequence msg) {
        showShort(mContext, msg);
    }

    public static void showText(Context mContext, CharSequence msg) {
        showShort(mContext, msg);
    }

    public static void showLongRes(Context mContext, int msg) {
        showLong(mContext, msg);
    }
}
