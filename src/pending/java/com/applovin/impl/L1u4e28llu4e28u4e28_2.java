/*
 * Three static helpers over a we.b entry: I1I and ILil return null for any input, and IL1Iii does
 * nothing.
 */
package com.applovin.impl;

public final class L1u4e28llu4e28u4e28_2 {
    public static d9 I1I(we.b entry) {
        return null;
    }

    public static void IL1Iii(we.b entry, qd.b target) {
    }

    public static byte[] ILil(we.b entry) {
        return null;
    }
}
