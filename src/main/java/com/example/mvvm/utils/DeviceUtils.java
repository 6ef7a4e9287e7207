/*
 * Builds a device identifier from the Android ID, the build serial and a UUID derived from Build
 * fields, hashes it with SHA-1 and returns it as upper-case hex. Each source getter returns an
 * empty string when it throws, so getDeviceId only has to skip empty parts.
 */
package com.example.mvvm.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

public abstract class DeviceUtils {

    /**
     * 获取设备ID
     */
    public static String getDeviceId(Context context) {
        StringBuilder deviceId = new StringBuilder();
        // Android系统的ID
        String uuid = getAndroidId(context);
        // Android系统的序列化号
        String serial = getSerial();
        // Android系统的硬件的ID
        String buildUuid = getBuildUuid().replace("-", "");
        // Each non-empty part is followed by "|" except the last; with an empty serial the text is
        // "<androidId>|<buildUuid>".
        if (uuid != null && uuid.length() > 0) {
            deviceId.append(uuid).append("|");
        }
        if (serial != null && serial.length() > 0) {
            deviceId.append(serial).append("|");
        }
        if (buildUuid != null && buildUuid.length() > 0) {
            deviceId.append(buildUuid);
        }
        // A 20-byte SHA-1 digest becomes 40 hex characters. If every part is empty or hashing
        // yields no bytes, the method falls through to a random UUID, which differs on each call.
        if (deviceId.length() > 0) {
            try {
                byte[] hash = sha1(deviceId.toString());
                String sha1 = bytesToHex(hash);
                if (sha1 != null && sha1.length() > 0) {
                    return sha1;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static byte[] sha1(String password) {
        try {
            MessageDigest digest = null;
            digest = MessageDigest.getInstance("SHA1");
            digest.reset();
            digest.update(password.getBytes("UTF-8"));
            return digest.digest();
        } catch (Exception e) {
            return "".getBytes();
        }
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        // 把数组每一字节换成16进制连成字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];
            // Bytes are signed, so -1 becomes 255 and prints "ff"; values below 16 get a leading
            // zero, e.g. 10 gives "0a".
            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(digital));
        }
        return hex.toString().toUpperCase(Locale.CHINA);
    }

    public static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getSerial() {
        try {
            return Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    public static String getBuildUuid() {
        try {
            // Each appended digit is a Build field's length mod 10, e.g. a 12-character BOARD adds
            // "2"; the string's hash and the serial's hash form the UUID's high and low 64 bits.
            String m_szDevIDShort = "3883756"
                    + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10)
                    + (Build.DEVICE.length() % 10) + (Build.HARDWARE.length() % 10)
                    + (Build.ID.length() % 10) + (Build.MODEL.length() % 10)
                    + (Build.PRODUCT.length() % 10) + (Build.SERIAL.length() % 10);
            UUID uuid = new UUID(m_szDevIDShort.hashCode(), Build.SERIAL.hashCode());
            return uuid.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
