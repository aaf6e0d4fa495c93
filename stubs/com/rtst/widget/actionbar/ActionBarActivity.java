// Stand-in for the tab and action bar library's ActionBarActivity, whose build can't be had: a
// platform activity, whose theme gives the action bar, with the support fragment manager.
package com.rtst.widget.actionbar;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

public class ActionBarActivity extends Activity {
  private FragmentManager fragments;

  public FragmentManager getSupportFragmentManager() {
    if (fragments == null) {
      fragments = new FragmentManager(getFragmentManager());
    }
    return fragments;
  }
}
