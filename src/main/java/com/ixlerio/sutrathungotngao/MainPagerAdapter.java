package com.ixlerio.sutrathungotngao;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlerio.tabs.CategoryTabFragment;
import com.ixlerio.tabs.category.ChapterListFragment;
import com.ixlerio.tabs.category.IntroFragment;
import com.rtst.widget.tab.SwipeyTabs;
import com.rtst.widget.tab.SwipeyTabsAdapter;

/**
 * Supplies the three home tabs. Their order follows titles: intro, category, then currently
 * reading.
 */
final class MainPagerAdapter extends FragmentPagerAdapter implements SwipeyTabsAdapter {
  final MainActivity activity;
  private final Context context;
  /**
   * The tab count comes from this array, so each added title needs a matching case in getItem().
   */
  private final String[] titles = {"GIỚI THIỆU", "DANH MỤC", "ĐANG ĐỌC"};

  public MainPagerAdapter(MainActivity activity, Context context, FragmentManager fm) {
    super(fm);
    this.activity = activity;
    this.context = context;
  }

  /**
   * The number of tabs to be loaded corresponding to the number of titles to be shown.
   */
  @Override
  public final int getCount() {
    return titles.length;
  }

  /**
   * Creates the tab indicator view; clicking it selects the matching page.
   */
  @Override
  public final ViewGroup getTab(int position, SwipeyTabs tabs) {
    ViewGroup v = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.swipey_tab_indicator, tabs, false);
    TextView tab = (TextView) v.findViewById(R.id.swipey_tab);
    tab.setText(this.titles[position]);
    tab.setOnClickListener(new MainTabClickListener(this, position));
    return v;
  }

  /**
   * Initialize the appropriate Fragment depending on the tab position.
   */
  @Override
  public final Fragment getItem(int position) {
    Fragment f = null;
    // Every position below getCount() must have a case here. Any other position returns null.
    switch (position) {
      case 0: {
        f = new IntroFragment();
        break;
      }
      case 1: {
        f = new CategoryTabFragment();
        break;
      }
      case 2: {
        f = new ChapterListFragment();
        break;
      }
      
      default: {
        break;
      }
    }
    return f;
  }
}
