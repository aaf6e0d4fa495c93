/*
 * Reads the fragment's pageIndex at each click rather than at construction, and leaves the upper
 * bound check to setPageIfValid.
 */
package com.ixlerio.tabs.category;

import android.view.View;

/**
 * Goes to the page after the fragment's own; past the last page nothing happens.
 */
final class NextButtonClickListener implements View.OnClickListener
{
    final WebPageFragment fragment;

    NextButtonClickListener(WebPageFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        fragment.getChapterActivity().setPageIfValid(fragment.pageIndex + 1);
    }
}
