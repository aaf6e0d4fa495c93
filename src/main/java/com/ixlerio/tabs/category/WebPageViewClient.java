/*
 * Reuses IntroWebViewClient's hiding, taking the progress bar from a WebPageFragment instead of an
 * IntroFragment.
 */
package com.ixlerio.tabs.category;

/**
 * Hides the progress bar of a book page once the page has loaded.
 */
final class WebPageViewClient extends IntroWebViewClient
{
    WebPageViewClient(WebPageFragment fragment)
    {
        super(fragment.progressBar);
    }
}
