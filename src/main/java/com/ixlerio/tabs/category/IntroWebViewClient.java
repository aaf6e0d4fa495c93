/*
 * A WebViewClient that hides one progress bar when its WebView finishes a page; it takes the bar
 * directly or reads it from an IntroFragment.
 */
package com.ixlerio.tabs.category;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Hides the intro's progress bar once its page has loaded.
 */
class IntroWebViewClient extends WebViewClient
{
    private final ProgressBar progressBar;

    IntroWebViewClient(IntroFragment fragment)
    {
        // Reads the fragment's progressBar field at construction, so that field must already be
        // set by then.
        this(fragment.progressBar);
    }

    IntroWebViewClient(ProgressBar progressBar)
    {
        this.progressBar = progressBar;
    }

    @Override
    public final void onPageFinished(WebView view, String url)
    {
        this.progressBar.setVisibility(View.GONE);
    }
}
