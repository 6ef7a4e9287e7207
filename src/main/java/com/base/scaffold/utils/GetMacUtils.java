/*
 * Searches the device's network interfaces for the one named wlan0 and formats its hardware
 * address as colon-separated, upper-case hex pairs.
 */
package com.base.scaffold.utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

public class GetMacUtils {

    /**
     * The Wi-Fi interface's (wlan0) hardware address as "AA:BB:..", or "" where it can't be read.
     */
    public static String getMac(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // The name match ignores case. Interfaces with no readable address are skipped.
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // The separator goes before every pair except the first, so bytes 0x0A, 0x1B
                    // give "0A:1B".
                    sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
        }
        // Also returned when no wlan0 address is found or when enumerating the interfaces throws.
        return "";
    }
}
