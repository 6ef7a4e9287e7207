/*
 * A single static progress-dispatch method that ignores all its arguments and does nothing.
 */
package com.ss.ttvideoengine.download;

public abstract class DownloadListenerHelper {
    public static void dispatchDownloadProgress(IDownloaderListener iDownloaderListener, Downloader downloader, DownloadTask downloadTask, long j, long j2) {
    }
}
