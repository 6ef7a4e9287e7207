/*
 * Reads the stored "invite_code" entry from MMKV storage and turns a missing or null entry into an
 * empty string.
 */
package com.jalvilia.util;

import com.example.mvvm.mmkv.MMKVUtils;

public abstract class InviteCodeUtil {
    public static String getInviteCode(){
        String inviteCode = MMKVUtils.INSTANCE.getString("invite_code", "");
        if(inviteCode == null){
            return "";
        }
        return inviteCode;
    }
}
