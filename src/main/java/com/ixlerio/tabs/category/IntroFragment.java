package com.ixlerio.tabs.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.ixlerio.sutrathungotngao.R;
import com.rtst.widget.tab.TabFragment;

/**
 * Shows the bundled intro page from assets in a WebView, with an ad banner loaded alongside.
 */
public final class IntroFragment extends TabFragment
{
    private ViewGroup rootView;

    ProgressBar progressBar;
    private WebView webView;

    private AdView adView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        // Built only on first inflation. Later calls detach the cached view, if it is still
        // attached, so it can be added to a new container without reloading the page.
        if (this.rootView == null)
        {
            this.rootView = (ViewGroup) inflater.inflate(R.layout.web_view_base, container, false);
            this.webView = (WebView) this.rootView.findViewById(R.id.web_view);

            this.progressBar = (ProgressBar) this.rootView.findViewById(R.id.progress_bar);

            // Look up the AdView as a resource and load a request.
            adView = (AdView) rootView.findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest();

            adView.loadAd(adRequest);


            this.webView.setVisibility(View.GONE);

            // The client is set before loadUrl so it receives the callbacks for this first load.
            this.webView.setWebViewClient(new IntroWebViewClient(this));
            
            String html = "file:///android_asset/introduce/index.html";
            
            this.webView.loadUrl(html);
            this.webView.setVisibility(View.VISIBLE);
        }
        else if (this.rootView.getParent() != null)
        {
            ((ViewGroup) this.rootView.getParent()).removeView(this.rootView);
        }

        return this.rootView;
    }
}
