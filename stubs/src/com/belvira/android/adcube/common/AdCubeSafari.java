// Stand-in for the AdCube SDK's in-app browser (com.belvira.android.adcube.common.AdCubeSafari):
// an ad service is not rebuilt. A WebView over a row of back and forward buttons; it opens the
// address in the intent extra "url", and SafariWebViewClient sets the buttons' arrows.
package com.belvira.android.adcube.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.belvira.android.adcube.common.utils.Drawables;

public class AdCubeSafari extends Activity {

    public static final String EXTRA_URL = "url";

    private WebView webView;
    private ImageButton backButton;
    private ImageButton forwardButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        webView = new WebView(this);
        webView.setWebViewClient(new SafariWebViewClient(this));
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(this);
        backButton = new ImageButton(this);
        backButton.setImageDrawable(Drawables.UNLEFT_ARROW.createDrawable(this));
        backButton.setOnClickListener(v -> {
            if (webView.canGoBack()) webView.goBack();
        });
        forwardButton = new ImageButton(this);
        forwardButton.setImageDrawable(Drawables.UNRIGHT_ARROW.createDrawable(this));
        forwardButton.setOnClickListener(v -> {
            if (webView.canGoForward()) webView.goForward();
        });
        buttons.addView(backButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(forwardButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    public ImageButton getBackButton() {
        return backButton;
    }

    public ImageButton getForwardButton() {
        return forwardButton;
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
