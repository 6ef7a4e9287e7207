/*
 * Singleton n8 whose two a() overloads hand off to d9.IL1Iii() and to L11Liu4e28_2.IL1Iii, which
 * receives itself, the Uri and the map.
 */
package com.applovin.impl;

import android.net.Uri;

import java.util.Map;

public final class Liil1L1l_2 implements n8 {
    public static final Liil1L1l_2 INSTANCE = new Liil1L1l_2();

    @Override
    public final j8[] a() {
        return d9.IL1Iii();
    }

    @Override
    public j8[] a(Uri uri, Map map) {
        return L11Liu4e28_2.IL1Iii(this, uri, map);
    }
}
