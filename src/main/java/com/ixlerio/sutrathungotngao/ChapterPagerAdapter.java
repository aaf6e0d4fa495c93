/*
 * Feeds both ChapterActivity's pager and its swipey tab strip from one adapter. The page count and
 * tab labels come from the activity's pageLabels array, a tab click jumps to its page through
 * PageTabClickListener, and each page is built as a WebPageFragment. pageLabels must be filled
 * before the adapter is attached, which ChapterActivity.onCreate does.
 */
package com.ixlerio.sutrathungotngao;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlerio.tabs.category.WebPageFragment;
import com.rtst.widget.tab.SwipeyTabs;
import com.rtst.widget.tab.SwipeyTabsAdapter;

final class ChapterPagerAdapter extends FragmentPagerAdapter implements SwipeyTabsAdapter {
  final ChapterActivity activity;
  private final Context context;

  public ChapterPagerAdapter(ChapterActivity activity, Context context, FragmentManager fm) {
    super(fm);
    this.activity = activity;
    this.context = context;
  }

  /**
   * Gets the total number page in the list.
   */
  @Override
  public final int getCount() {
    // With the 397 labels built in onCreate this returns 397, so positions run from 0 to 396.
    return activity.pageLabels.length;
  }

  /**
   * Creates the tab indicator view; clicking it selects the matching page.
   */
  @Override
  public final ViewGroup getTab(int position, SwipeyTabs tabs) {
    ViewGroup v = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.swipey_tab_indicator, tabs, false);
    TextView tab = (TextView) v.findViewById(R.id.swipey_tab);
    tab.setText(activity.pageLabels[position]);
    tab.setOnClickListener(new PageTabClickListener(this, position));
    return v;
  }

  /**
   * Creates the Fragment for the page at the given position.
   */
  @Override
  public final Fragment getItem(int position) {
    // Pages are numbered from 1 for display: position 0 becomes page 1.
    int pageNumber = position + 1;
    WebPageFragment fragment = null;
    try {
      // If this constructor throws, the exception is swallowed and getItem returns null.
      fragment = new WebPageFragment(position, pageNumber, ChapterActivity.getInstance());
    } catch (Exception e) {
    }
    return fragment;
  }
}
