// Stand-in for the support library's Fragment, whose build can't be had: a platform fragment
// that builds its view through onCreateView(LayoutInflater, ViewGroup).
package android.support.v4.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {

  /**
   * The support library's Fragment has no such two-argument overload.
   */
  public View onCreateView(LayoutInflater inflater, ViewGroup container) {
    return null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return onCreateView(inflater, container);
  }
}
