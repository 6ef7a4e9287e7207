/*
 * Offers a static refresh hook whose body is empty, so calling it changes nothing.
 */
package com.example.mvvm.utils;

public abstract class LocaleRefresh {
    public static void refresh()
    {
    }
}
