/*
 * Reads the fragment's pageIndex at each click and asks for the index one lower, leaving
 * setPageIfPositive to refuse -1 on the first page.
 */
package com.ixlerio.tabs.category;

import android.view.View;

/**
 * Goes to the page before the fragment's own; before the first page nothing happens.
 */
final class PrevButtonClickListener implements View.OnClickListener
{
    final WebPageFragment fragment;

    PrevButtonClickListener(WebPageFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        fragment.getChapterActivity().setPageIfPositive(fragment.pageIndex - 1);
    }
}
