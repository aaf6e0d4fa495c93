/*
 * Displays one page of a chapter for ChapterActivity. The page is a web view loading the
 * data/<pageIndex>.htm asset, with a progress bar, next and previous buttons, and a banner ad. The
 * button listeners and the web view client are each built with this fragment. The activity given
 * to the constructor is returned by getChapterActivity.
 */
package com.ixlerio.tabs.category;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.ixlerio.sutrathungotngao.ChapterActivity;
import com.ixlerio.sutrathungotngao.R;

public final class WebPageFragment extends Fragment
{
    /**
     * Package access lets classes in this package read it; it chooses which asset page is loaded.
     */
    int pageIndex;

    private ViewGroup rootView;
    private WebView webView;
    /**
     * Package access, like pageIndex, so other classes in this package can reach the bar.
     */
    ProgressBar progressBar;

    private Button nextButton;
    private Button prevButton;

    private AdView adView;
    private int chapterIndex;
    private ChapterActivity activity;

    /**
     * All three values are stored as given, and the activity is kept for getChapterActivity.
     */
    public WebPageFragment(int pageIndex, int chapterIndex, ChapterActivity activity)
    {
        this.pageIndex = pageIndex;
        this.chapterIndex = chapterIndex;
        this.activity = activity;
    }

    public final ChapterActivity getChapterActivity()
    {
        return this.activity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        // Built only on first inflation. Later calls detach the cached view from its old parent,
        // if it still has one, and return it, keeping the loaded page.
        if (this.rootView == null)
        {
            this.rootView = (ViewGroup) inflater.inflate(R.layout.web_view, container, false);
            this.webView = (WebView) this.rootView.findViewById(R.id.web_view);

            this.progressBar = (ProgressBar) this.rootView.findViewById(R.id.progress_bar);

            this.nextButton = (Button) this.rootView.findViewById(R.id.btn_next);
            this.prevButton = (Button) this.rootView.findViewById(R.id.btn_prev);

            // Look up the AdView as a resource and load a request.
            adView = (AdView) rootView.findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest();

            adView.loadAd(adRequest);

            this.webView.setWebChromeClient(new WebChromeClient());
            // Each listener receives this fragment rather than the buttons' own state.
            this.nextButton.setOnClickListener(new NextButtonClickListener(this));
            this.prevButton.setOnClickListener(new PrevButtonClickListener(this));

            this.webView.setVisibility(View.GONE);

            // The client is set before loadUrl, so it is in place for this first load.
            this.webView.setWebViewClient(new WebPageViewClient(this));

            this.webView.setVisibility(View.VISIBLE);

            String html = String.format("file:///android_asset/data/%d.htm", this.pageIndex);

            this.webView.loadUrl(html);
            
        }
        else if (this.rootView.getParent() != null)
        {
            ((ViewGroup) this.rootView.getParent()).removeView(this.rootView);
        }

        return this.rootView;
    }
}
