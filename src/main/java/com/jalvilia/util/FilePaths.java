package com.jalvilia.util;

/**
 * The older version's (com.sky) app folders: the first-run marker folder, whether this is the first
 * run, and the storage root (set by MainApplication.initFileSystem).
 */
public class FilePaths {
    public static String firstDir;
    public static boolean isFirstRun;
    public static String storage;

    public FilePaths(String firstDir, String rootDir, String downloadDir, String tempDir, String dataTempDir,
                     String audioDir, String uploadDir, String campaignDir, String campaignAppDir) {
        FilePaths.firstDir = firstDir;
    }
}
