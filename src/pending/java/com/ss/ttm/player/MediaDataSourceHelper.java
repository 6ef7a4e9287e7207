/*
 * Static hooks that take an IMediaDataSource but never touch it. The key, status and read calls
 * answer -1, size answers 0, length answers -1L, and the file path is a constant.
 */
package com.ss.ttm.player;

import java.nio.ByteBuffer;

/**
 * Default media data source hooks; each returns a fixed value.
 */
public abstract class MediaDataSourceHelper {

    public static int setSourceKey(IMediaDataSource dataSource, String key) {
        return -1;
    }

    public static int getSourceStatus(IMediaDataSource dataSource,
                                      int filehashID) {
        return -1;
    }

    public static String getDefaultFilePath(IMediaDataSource dataSource) {
        return "/mds_default_file";
    }

    public static int getSourceSize(IMediaDataSource dataSource) {
        return 0;
    }

    public static long getSourceLength(IMediaDataSource dataSource,
                                       int filehashID) {
        return -1L;
    }

    /**
     * position, buffer, offset and size are all ignored, so nothing is ever written into the
     * buffer.
     */
    public static int readSourceData(IMediaDataSource dataSource,
                                     int filehashID,
                                     long position,
                                     ByteBuffer buffer,
                                     int offset,
                                     int size) {
        return -1;
    }
}
