package com.base.scaffold.utils;

import android.content.Context;
import android.net.Proxy;
import android.os.Build;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

public class VpnCheckUtil {

    /**
     * Check whether vpn is enabled.
     * @return true if an active tun, ppp or pptp interface exists
     */
    public static boolean isVpnUsed(){
        try {
            // Any interface that is up and whose name contains one of these fragments counts.
            Enumeration niList = NetworkInterface.getNetworkInterfaces();
            if(niList != null){
                for(Object object : Collections.list(niList)) {
                    NetworkInterface intf = (NetworkInterface) object;
                    if(intf.isUp()){
                        String intfName = intf.getName();
                        // The test matches substrings, so "tun0" or "ppp1" matches too.
                        if (intfName.contains("tun") || intfName.contains("ppp") || intfName.contains("pptp")) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // Any exception while listing interfaces also ends here, so an error reads as "no VPN".
        return false;
    }

    /**
     * Check whether the Wifi proxy is set.
     * @param ctx context used for the proxy lookup on older platforms
     * @return true if a proxy host and port are configured
     */
    public static boolean isWifiProxy(Context ctx) {
        final boolean IS_ICS_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (IS_ICS_OR_LATER) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            // An unset port becomes -1, which makes the method return false.
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = Proxy.getHost(ctx);
            proxyPort = Proxy.getPort(ctx);
        }
        // Both a non-empty host and a port other than -1 are needed. A host without a port gives
        // false.
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }
}
