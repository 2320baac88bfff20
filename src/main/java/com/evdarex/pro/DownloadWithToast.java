/*
 * Turns a WebView download into a DownloadManager request. The file name is guessed from the URL,
 * the Content-Disposition header and the MIME type. The page's user agent and cookies are copied
 * onto the request, and the file is saved to the public Downloads directory with a notification
 * that stays after completion. A toast naming the file follows in every case.
 */
package com.evdarex.pro;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

/**
 * Download listener of the web screens: hands the file the page offers to the system download
 * manager and tells the user with a toast.
 */
public class DownloadWithToast implements DownloadListener {

    private final Context context;

    public DownloadWithToast(Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimeType);
        request.addRequestHeader("User-Agent", userAgent);
        // Copying the WebView's cookies for this URL lets the download carry the same session the
        // page had; with no cookies, no Cookie header is added.
        String cookies = CookieManager.getInstance().getCookie(url);
        if (cookies != null) {
            request.addRequestHeader("Cookie", cookies);
        }
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // getSystemService may return null; then nothing is queued, but the toast below is still
        // shown.
        if (downloadManager != null) {
            downloadManager.enqueue(request);
        }
        // The guessed file name fills the download_started string, so the toast and the
        // notification title name the same file.
        Toast.makeText(context, context.getString(R.string.download_started, fileName), Toast.LENGTH_LONG).show();
    }
}
