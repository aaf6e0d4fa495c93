// Stand-in for the tab and action bar library's tab fragment, whose build can't be had.
package com.rtst.widget.tab;

import android.support.v4.app.Fragment;

import com.rtst.widget.actionbar.ActionBarActivity;

public class TabFragment extends Fragment {
  private String tabTag;

  /** The activity that holds this fragment. */
  public ActionBarActivity getActionBarActivity() {
    return (ActionBarActivity) getActivity();
  }

  /** Takes the tag of the tab that holds this fragment. */
  public void setTabTag(String tag) {
    tabTag = tag;
  }

  public String getTabTag() {
    return tabTag;
  }
}
