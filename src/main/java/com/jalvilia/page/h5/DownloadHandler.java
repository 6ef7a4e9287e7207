/*
 * Serves as a WebView DownloadListener: rather than fetching the file itself, it asks the system
 * to open the URL with an ACTION_VIEW intent.
 */
package com.jalvilia.page.h5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download started by a web page is handed to the browser.
 */
public class DownloadHandler implements DownloadListener {

    private final Activity activity;

    public DownloadHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            // When no app can handle the URL, the exception is ignored and nothing happens.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
