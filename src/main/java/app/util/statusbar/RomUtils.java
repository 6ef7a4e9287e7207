/*
 * Identifies the device's ROM family and version from build constants and system properties for
 * the status bar code. getRomType tries isMiuiOs first, which runs getprop through
 * readMiuiVersionProp, then isFlymeOs, which parses a version digit out of Build.DISPLAY. It
 * stores the answer in the shared static cachedRomType. The brand helpers lowercase Build.BRAND
 * and Build.MANUFACTURER and fall back to "unknown", so keyword matching never sees null.
 */
package app.util.statusbar;

import android.os.Build;
import android.text.TextUtils;


import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

/**
 * RomUtils
 */
public abstract class RomUtils {

    /** Rom type: Miui */
    public static final int ROM_MIUI = 1;

    /** Rom type: Flyme */
    public static final int ROM_FLYME = 2;

    /** Rom type: AOSP */
    public static final int ROM_AOSP = 3;

    /** Rom type: Other */
    public static final int ROM_OTHER = 4;

    /**
     * Keywords must be lowercase, because containsAnyKeyword matches them case-sensitively against
     * the lowercased brand and manufacturer.
     */
    public static final String[] samsungBrands = new String[]{"samsung"};

    /**
     * 获取厂商brand
     */
    public static String getBrand() {
        // Returns "unknown" for a null or empty value or any throwable, so callers can call
        // contains on the result without a null check; getManufacturer follows the same rule.
        try {
            String brand = Build.BRAND;
            if (!TextUtils.isEmpty(brand)) {
                return brand.toLowerCase();
            }

        } catch (Throwable e) {
        }
        return "unknown";
    }

    /**
     * 获取厂商manufacturer
     */
    public static String getManufacturer() {
        try {
            String manufacturer = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(manufacturer)) {
                return manufacturer.toLowerCase();
            }
        } catch (Throwable e) {
        }
        return "unknown";
    }

    /**
     * 检查品牌
     */
    public static boolean containsAnyKeyword(String brand, String manufacturer, String... brands) {
        // Substring match on either value: "samsung" matches a brand of "samsung" and also a
        // manufacturer such as "samsung electronics". An empty keyword list returns false.
        for (String item : brands) {
            if (brand.contains(item) || manufacturer.contains(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否三星设备
     */
    public static boolean isSamsungDevice() {
        return containsAnyKeyword(getBrand(), getManufacturer(), samsungBrands);
    }

    /**
     * 获取Flyme版本
     */
    public static int getFlymeVersion() {
        // Example: a display id of "Flyme 8.1.0" loses "Flyme", "OS" and the spaces to become
        // "8.1.0", and its first character gives 8. A non-digit first character yields 0 through
        // parseVersionInt.
        String displayId = Build.DISPLAY;
        if (!TextUtils.isEmpty(displayId) && displayId.contains("Flyme")) {
            return parseVersionInt(displayId.replaceAll("Flyme", "").replaceAll("OS", "")
                    .replaceAll(" ", "").substring(0, 1));
        }
        return 0;
    }

    /**
     * 解析版本号
     */
    public static int parseVersionInt(String number) {
        // Accepts an optional sign followed by digits only; anything else, such as "8.1" or "a",
        // returns 0 instead of throwing.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
        return pattern.matcher(number).matches() ? Integer.parseInt(number) : 0;
    }

    /**
     * 是否flyOS4以上
     */
    public static boolean isFlymeOs() {
        // The int version is widened for the comparison, so this is true for version 4 and above
        // and false when getFlymeVersion returns 0.
        return getFlymeVersion() >= 4.0;
    }

    /**
     * 获取miui版本号
     */
    public static int getMiuiVersionCode() {
        // Reads the property afresh on each call. "13" gives 13; null, empty or non-numeric output
        // such as "V13" gives 0, and a parse error is logged first.
        String version = readMiuiVersionProp();
        if (!TextUtils.isEmpty(version)) {
            try {
                return Integer.parseInt(version);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return 0;
    }

    /**
     * miui版本号4以上
     */
    public static boolean isMiuiOs() {
        // A parse failure leaves onTop at 0, so a non-numeric property counts as not MIUI, as does
        // a missing one.
        String version = readMiuiVersionProp();
        if (!TextUtils.isEmpty(version)) {
            int onTop = 0;
            try {
                onTop = Integer.parseInt(version);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return onTop >= 4;
        } else {
            return false;
        }
    }

    /**
     * 其余系统均按原生系统处理
     */
    public static boolean isAospRom() {
        return true;
    }

    /**
     * Shared cache for getRomType: null until the first call, and once set it is never recomputed.
     */
    public static Integer cachedRomType;

    /**
     * 获取Rom类型，结果会被缓存
     */
    public static int getRomType() {
        // MIUI is checked before Flyme, so a device matching both is reported as MIUI; isAospRom
        // returns true, so the last branch yields ROM_AOSP.
        if (cachedRomType != null) {
            return cachedRomType;
        } else if (isMiuiOs()) {
            cachedRomType = ROM_MIUI;
            return cachedRomType;
        } else if (isFlymeOs()) {
            cachedRomType = ROM_FLYME;
            return cachedRomType;
        } else {
            if (isAospRom()) {
                cachedRomType = ROM_AOSP;
            } else {
                cachedRomType = ROM_OTHER;
            }
            return cachedRomType;
        }
    }

    /**
     * 读取miui版本属性
     */
    public static String readMiuiVersionProp() {
        BufferedReader reader = null;
        try {
            // Runs getprop as a child process and keeps only the first line of its output.
            Process process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.code");
            reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()), 1024);
            String line = reader.readLine();
            reader.close();
            return line;
        } catch (IOException e) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        // Reached only after an IOException; callers treat null as a missing MIUI version.
        return null;
    }
}
