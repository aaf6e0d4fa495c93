// Stand-in for the tab and action bar library's tab fragment, whose build can't be had.
package com.rtst.widget.tab;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.rtst.widget.actionbar.ActionBarActivity;

public class c extends Fragment {
  private String tabTag;

  /** The activity that holds this fragment. */
  public ActionBarActivity d() {
    return (ActionBarActivity) getActivity();
  }

  /** Starts an activity. */
  public void a(Intent intent) {
    startActivity(intent);
  }

  /** This fragment's own tag. */
  public String c() {
    return getTag();
  }

  /** Takes the tag of the tab that holds this fragment. */
  public void a(String tag) {
    tabTag = tag;
  }

  /** The tag of the tab that holds this fragment. */
  public String G() {
    return tabTag;
  }
}
