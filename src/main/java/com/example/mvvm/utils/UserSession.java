/*
 * Keeps login session values in MMKV under fixed keys, with the open id stored encrypted by
 * DesCipher and decrypted on each read. Setters ignore null, isVipValid depends on getUserOpenId,
 * and resetUserInfo calls clearUserInfo before resetting the remaining profile and wallet keys.
 */
package com.example.mvvm.utils;

import android.content.Context;
import android.text.TextUtils;

import com.example.mvvm.mmkv.MMKVUtils;

import crypto.DesCipher;

/**
 * 描述:    用户登录及Session缓存
 */
public abstract class UserSession {

    public static String getGgc() {
        return MMKVUtils.INSTANCE.getString("ggc", "");
    }

    /**
     * 清理用户信息
     */
    public static void clearUserInfo() {
        MMKVUtils m = MMKVUtils.INSTANCE;
        m.putInt("UserID", 0);
        m.putString("useropenid", "");
    }

    public static String getUserAppToken() {
        return MMKVUtils.INSTANCE.getString("userAppToken", "");
    }

    /**
     * 检查VIP是否有效
     */
    public static boolean isVipValid() {
        // An empty open id, including one from a failed decryption, makes VIP invalid.
        if (getUserOpenId().isEmpty()) {
            return false;
        }
        // The expiry is in epoch milliseconds; the default "0" is always in the past, and a
        // non-numeric value throws NumberFormatException to the caller.
        String vipTime = MMKVUtils.INSTANCE.getString("key_viptime", "0");
        return System.currentTimeMillis() <= Long.valueOf(vipTime);
    }


    public static String getUserId() {
        return AppUtils.INSTANCE.getUserId();
    }

    public static String getUserOpenId() {

        String openid = MMKVUtils.INSTANCE.getString("useropenid", "");

        try {
            if (TextUtils.isEmpty(openid)) return "";
            openid = DesCipher.decrypt(openid, "CHANGEME");
            // Decrypted values "0" and "null" are treated as no login; any decryption error also
            // yields "".
            if (openid.equals("0") || openid.equals("null")) return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return openid;
    }

    public static void setGgc(String ggc) {
        // Null is ignored, so clearing needs "" or resetUserInfo.
        if (ggc == null) return;
        MMKVUtils.INSTANCE.putString("ggc", ggc);
    }


    public static void setUserOpenId(String useropenid) {
        if (useropenid == null) return;
        try {
            // A failed encryption is printed and leaves the stored encrypted id unchanged, while
            // "UserID" below is still written with the given id.
            String encrypted = DesCipher.encrypt(useropenid + "", "CHANGEME");
            MMKVUtils.INSTANCE.putString("useropenid", encrypted);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        MMKVUtils.INSTANCE.putString("UserID", useropenid);
    }

    public static void setUserAppToken(String mUserAppToken) {
        if (mUserAppToken == null) return;
        MMKVUtils.INSTANCE.putString("userAppToken", mUserAppToken);
    }

    public static void resetUserInfo(Context context) {
        clearUserInfo();
        // Restores logged-out defaults; Toggle becomes 1 and isOpen becomes true rather than empty
        // values.
        MMKVUtils.INSTANCE.putInt("Toggle", 1);
        MMKVUtils.INSTANCE.putString("userphone", "");
        MMKVUtils.INSTANCE.putBoolean("isOpen", true);
        MMKVUtils.INSTANCE.putString("close", "");
        MMKVUtils.INSTANCE.putString("mingshi", "");
        MMKVUtils.INSTANCE.putString("qq", "");
        MMKVUtils.INSTANCE.putString("wechat", "");
        MMKVUtils.INSTANCE.putString("lv", "");
        MMKVUtils.INSTANCE.putString("lvname", "");
        MMKVUtils.INSTANCE.putString("lvicon", "");
        MMKVUtils.INSTANCE.putString("NickName", "");
        MMKVUtils.INSTANCE.putString("ggc", "");
        MMKVUtils.INSTANCE.putString("phone_number", "");
        MMKVUtils.INSTANCE.putInt("MyApprenticeNum", 0);
        MMKVUtils.INSTANCE.putBoolean("OPENWALLET", false);
        MMKVUtils.INSTANCE.putInt("WALLETCOUNT", 0);
        MMKVUtils.INSTANCE.putString("country", "");// 国家
        MMKVUtils.INSTANCE.putString("userAppToken", "");

    }
}
