// Stand-in for the tab and action bar library's SwipeyTabsAdapter, whose build can't be had.
package com.rtst.widget.tab;

import android.view.ViewGroup;

public interface SwipeyTabsAdapter {
  /** The page count. */
  int getCount();

  /** The tab title view of the page at position. */
  ViewGroup getTab(int position, SwipeyTabs tabs);
}
