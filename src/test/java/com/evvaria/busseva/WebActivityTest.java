/*
 * Follows a tile click from the home screen into WebActivity. It checks the page loaded and the
 * WebView settings, and that a download offered by the page is queued into the app's external
 * downloads folder, the folder FilesActivity lists. The intent comes from a real click, so the url
 * extra is exactly what MainActivity sends.
 */
package com.evvaria.busseva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Test
    public void showsTheTilesPageAndSavesItsDownloads() {
        MainActivity home = MainActivityTest.start(true);
        home.findViewById(R.id.paytm).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();

        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // WebActivity's content view is the WebView itself, the first child of
        // android.R.id.content.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ShadowWebView shadowWebView = shadowOf(webView);
        assertEquals("\nhttp://epanjiyan.nic.in", shadowWebView.getLastLoadedUrl());
        assertNotNull(shadowWebView.getWebViewClient());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // The listener is called directly, as the page would. URLUtil.guessFileName takes the name
        // from Content-Disposition, so the file is "ticket.pdf" even though the URL path ends in
        // "form".
        shadowWebView.getDownloadListener().onDownloadStart("https://epanjiyan.nic.in/form?id=7", "agent",
                "attachment; filename=\"ticket.pdf\"", "application/pdf", 1024);
        ShadowDownloadManager downloads =
                shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // The request's destination is a file URI inside the external files downloads folder.
        assertEquals(Uri.fromFile(new File(folder, "ticket.pdf")),
                shadowOf(downloads.getRequest(0)).getDestination());
    }
}
