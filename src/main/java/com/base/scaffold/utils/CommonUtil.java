package com.base.scaffold.utils;

import java.io.BufferedReader;
import java.io.FileReader;

public class CommonUtil {

    /**
     * The CPU serial from /proc/cpuinfo, or sixteen zeros where the device reports none.
     */
    public static String getCpuInfo() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Serial") && line.contains(":")) {
                    return line.substring(line.indexOf(':') + 1).trim();
                }
            }
        } catch (Exception e) {
        }
        return "0000000000000000";
    }
}
