/*
 * Handles a click on a home-screen tab indicator made by MainPagerAdapter.getTab, selecting that
 * tab's stored position on the home pager.
 */
package com.ixlerio.sutrathungotngao;

import android.view.View;

final class MainTabClickListener implements View.OnClickListener {
  private final int tabIndex;
  final MainPagerAdapter adapter;

  MainTabClickListener(MainPagerAdapter mainPagerAdapter, int index) {
    adapter = mainPagerAdapter;
    tabIndex = index;
  }

  @Override
  public final void onClick(View v) {
    adapter.activity.viewPager.setCurrentItem(tabIndex);
  }
}
