// Stand-in for the tab and action bar library's SwipeyTabs, whose build can't be had: the strip of
// tab titles over a pager, showing the selected tab with its neighbours.
package com.rtst.widget.tab;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SwipeyTabs extends LinearLayout implements ViewPager.OnPageChangeListener {

  public SwipeyTabs(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdapter(SwipeyTabsAdapter adapter) {
    removeAllViews();
    for (int i = 0; i < adapter.getCount(); i++) {
      addView(adapter.getTab(i, this));
    }
  }

  @Override
  public void onPageSelected(int position) {
    for (int i = 0; i < getChildCount(); i++) {
      View tab = getChildAt(i);
      tab.setSelected(i == position);
      tab.setVisibility(Math.abs(i - position) <= 1 ? VISIBLE : GONE);
    }
  }
}
