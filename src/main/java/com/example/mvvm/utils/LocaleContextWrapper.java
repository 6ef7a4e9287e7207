/*
 * Produces a ContextWrapper around a configuration context built for a target Locale. The class is
 * abstract and exposes only this static method.
 */
package com.example.mvvm.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleContextWrapper extends ContextWrapper {

    public static ContextWrapper wrapContext(Context context, Locale targetLocale) {
        Context newContext = null;
        Configuration config = context.getResources().getConfiguration();
        // From API 24 the locale is also set as a one-item LocaleList, which becomes the process
        // default and the configuration's list; before that only the single locale is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(targetLocale);
            LocaleRefresh.refresh();
            LocaleList list = LocaleListUtils.createLocaleList(new Locale[]{targetLocale});
            LocaleList.setDefault(list);
            config.setLocales(list);
            newContext = context.createConfigurationContext(config);
        } else {
            config.setLocale(targetLocale);
            newContext = context.createConfigurationContext(config);
        }
        return new ContextWrapper(newContext);
    }

    protected LocaleContextWrapper() {
        super(null);
    }
}
