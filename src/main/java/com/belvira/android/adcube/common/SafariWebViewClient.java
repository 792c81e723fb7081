/*
 * Keeps a browser screen's back and forward buttons in step with its WebView history. After each
 * page load it sets each button to an active or inactive arrow icon, and it logs load errors at
 * debug level.
 */
package com.belvira.android.adcube.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvira.android.adcube.common.logging.AdCubeLog;
import com.belvira.android.adcube.common.utils.Drawables;

public class SafariWebViewClient extends WebViewClient {

    private AdCubeSafari browser;

    public SafariWebViewClient(AdCubeSafari browser) {
        this.browser = browser;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // History is read once the page has finished, so it already includes the page just loaded.
        Drawable backDrawable = view.canGoBack() ? Drawables.LEFT_ARROW.createDrawable(browser)
                : Drawables.UNLEFT_ARROW.createDrawable(browser);
        browser.getBackButton().setImageDrawable(backDrawable);

        Drawable forwardDrawable = view.canGoForward() ? Drawables.RIGHT_ARROW.createDrawable(browser)
                : Drawables.UNRIGHT_ARROW.createDrawable(browser);
        browser.getForwardButton().setImageDrawable(forwardDrawable);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // This only logs: the base method is not called, and the buttons do not change.
        AdCubeLog.d("AdCubeBrowser error: " + description);
    }

}
