/*
 * Bridges a page's file input to an activity result: onShowFileChooser stores the WebView's
 * callback and launches the picker, and the host activity must forward its onActivityResult here
 * so the chosen Uris reach the page. At most one callback is held at a time, and it is cleared
 * once answered.
 */
package com.jalvilia.page.h5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of the app's web pages: hands the page title to the screen and lets a page's
 * file input pick a file; the picked file comes back through onActivityResult.
 */
public class FileChooserChromeClient extends WebChromeClient {

    public static final int REQUEST_FILE_CHOOSER = 1002;

    public interface WebEventListener {
        void onOpenFileChooser();

        void onReceivedTitle(WebView view, String title);
    }

    private final Activity activity;
    private final WebEventListener listener;
    private ValueCallback<Uri[]> filePathCallback;

    public FileChooserChromeClient(Activity activity, WebEventListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (listener != null) listener.onReceivedTitle(view, title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // An earlier request still pending is answered with null before the new callback replaces
        // it, so it is never left waiting.
        if (filePathCallback != null) filePathCallback.onReceiveValue(null);
        filePathCallback = callback;
        if (listener != null) listener.onOpenFileChooser();
        try {
            activity.startActivityForResult(params.createIntent(), REQUEST_FILE_CHOOSER);
        } catch (ActivityNotFoundException e) {
            // Returning false tells the WebView no chooser was shown, so the callback is not kept.
            filePathCallback = null;
            return false;
        }
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) return;
        // parseResult gives null for a cancelled pick, which the page receives as no file chosen.
        filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
        filePathCallback = null;
    }
}
