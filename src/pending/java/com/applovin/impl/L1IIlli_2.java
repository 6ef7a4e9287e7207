/*
 * The singleton IL1Iii has two a methods that forward to tc.IL1Iii() and ll1l_2.IL1Iii, the latter
 * receiving this instance plus the Uri and map.
 */
package com.applovin.impl;

import android.net.Uri;

import java.util.Map;

public final class L1IIlli_2 implements m8 {
    public static final L1IIlli_2 IL1Iii = new L1IIlli_2();

    @Override
    public final i8[] a() {
        return tc.IL1Iii();
    }

    @Override
    public i8[] a(Uri uri, Map map) {
        return ll1l_2.IL1Iii(this, uri, map);
    }
}
