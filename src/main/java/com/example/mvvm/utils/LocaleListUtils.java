/*
 * Builds a LocaleList from a Locale array; LocaleList exists only from API 24.
 */
package com.example.mvvm.utils;

import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleListUtils {

    public static LocaleList createLocaleList(Locale[] locales)
    {
        return new LocaleList(locales);
    }
}
