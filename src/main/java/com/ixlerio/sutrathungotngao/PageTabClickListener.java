/*
 * Handles a click on a page tab made by ChapterPagerAdapter.getTab, opening its stored index
 * through setPageIfValid, which ignores indexes past the last label.
 */
package com.ixlerio.sutrathungotngao;

import android.view.View;

final class PageTabClickListener implements View.OnClickListener {
  private final int pageIndex;
  final ChapterPagerAdapter adapter;

  PageTabClickListener(ChapterPagerAdapter chapterPagerAdapter, int index) {
    adapter = chapterPagerAdapter;
    pageIndex = index;
  }

  @Override
  public final void onClick(View v) {
    adapter.activity.setPageIfValid(pageIndex);
  }
}
