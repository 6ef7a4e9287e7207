/*
 * Resolves the app's language from the saved "language" preference, falling back to the system
 * language when it is empty. It maps that value onto five supported codes or locales, with US
 * English as the default. changeAppLanguage applies a given locale to a context's resources.
 */
package com.base.scaffold.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.belsavan.ad.utils.SPUtils;
import com.example.mvvm.utils.AppUtils;

import strings.StringUtils;

import java.util.Locale;

public class LanguageUtil {

    public static void changeAppLanguage(Context context, Locale sLocale) {

        Resources sResources = context.getResources();
        DisplayMetrics dm = sResources.getDisplayMetrics();
        Configuration config = sResources.getConfiguration();
        // API 17 and later set the locale through setLocale; older releases only have the public
        // locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(sLocale);
        } else {
            // noinspection deprecation
            config.locale = sLocale;
        }
        // updateConfiguration applies the new locale to this context's Resources, using its
        // current display metrics.
        sResources.updateConfiguration(config, dm);

    }

    public static String getAppLanguage() {
        String language = SPUtils.getString("language", "");
        if (StringUtils.isEmpty(language)) {
            language = AppUtils.INSTANCE.getSystemLanguage();
        }
        // Unknown values, such as "fr_FR", fall back to "en_US"; both getAppLanguage methods
        // return the same code for every stored value.
        switch (language) {
            case "en_US":
            case "zh_CN":
            case "es_ES":
            case "pt_PT":
                return language;
            case "id_ID":
                return "id_ID";
            default:
                return "en_US";
        }
    }

    public static Locale getAppLanguageLocale(Context context) {
        String language = SPUtils.getString("language", "");
        if (StringUtils.isEmpty(language)) {
            language = AppUtils.INSTANCE.getSystemLanguage();
        }
        switch (language) {
            case "zh_CN":
                return Locale.SIMPLIFIED_CHINESE;
            case "es_ES":
                return new Locale("es", "ES");
            case "pt_PT":
                return new Locale("pt", "PT");
            case "en_US":
                return Locale.US;
            case "id_ID":
                // Indonesian is built with the older ISO language code "in", paired with country
                // "ID".
                return new Locale("in", "ID");
            default:
                return Locale.US;
        }
    }


    public static String getAppLanguage(Context context) {
        String language = SPUtils.getString("language", "");
        if (StringUtils.isEmpty(language)) {
            language = AppUtils.INSTANCE.getSystemLanguage();
        }
        switch (language) {
            case "en_US":
            case "zh_CN":
            case "es_ES":
            case "pt_PT":
            case "id_ID":
                return language;
            default:
                return "en_US";
        }
    }
}
