/*
 * Maps the app language setting to a Locale or a language code, and applies a Locale to a
 * context's resources. The "language" value stored in MMKV wins; when it is empty the system
 * language from AppUtils is used, and any value outside the eight listed codes resolves to US
 * English.
 */
package com.example.mvvm.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.example.mvvm.mmkv.MMKVUtils;

import java.util.Locale;

public abstract class LanguageUtils {

    //获取APP需要设置的语言
    public static Locale getAppLocale()
    {
        String language = MMKVUtils.INSTANCE.getString("language", "");
        if (TextUtils.isEmpty(language))
        {
            language = AppUtils.INSTANCE.getSystemLanguage();
        }

        switch (language)
        {
            case "id_ID":
                // Indonesian is built with the language code "in", the form java.util.Locale has
                // long used for Indonesian.
                return new Locale("in","ID");
            case "vi_VN":
                return new Locale("vi","VN");
            case "tl_PH":
                return new Locale("tl","PH");
            case "th_TH":
                return new Locale("th","TH");
            case "pt_PT":
                return new Locale("pt","PT");
            case "es_ES":
                return new Locale("es","ES");
            case "ja_JP":
                return Locale.JAPAN;
            case "en_US":
            // Unknown codes share the en_US branch, e.g. a stored "fr_FR" yields Locale.US.
            default:
                return Locale.US;
        }
    }
    //设置语言
    public static void setAppLocale(Context context, Locale targetLocale) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // The Configuration from getResources is changed in place and pushed back with
        // updateConfiguration, so later lookups through that Resources object use the new locale.
        config.setLocale(targetLocale);
        resources.updateConfiguration(config, dm);
    }

    //获取语言code
    public static String getLanguageCode()
    {
        String language = MMKVUtils.INSTANCE.getString("language", "");
        if (TextUtils.isEmpty(language))
        {
            language = AppUtils.INSTANCE.getSystemLanguage();
        }

        switch (language)
        {
            case "id_ID":
                return "id_ID";
            case "vi_VN":
                return "vi_VN";
            case "tl_PH":
                return "tl_PH";
            case "th_TH":
                return "th_TH";
            case "pt_PT":
                return "pt_PT";
            case "es_ES":
                return "es_ES";
            case "ja_JP":
                return "ja_JP";
            case "en_US":
            // Must stay in step with getAppLocale: the same inputs fall back to "en_US" here as to
            // Locale.US there.
            default:
                return "en_US";
        }
    }
}
