package com.base.scaffold.mvvm.mvvmhabit.utils;

import android.content.Context;

/**
 * Holds the application context that NetHelper.init hands over.
 */
public final class Utils {
    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
