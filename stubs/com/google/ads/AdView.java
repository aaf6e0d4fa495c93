// Stand-in for the ad service's AdView: the ad service is not rebuilt, so this view stays hidden
// and requests nothing.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setVisibility(GONE);
  }

  /**
   * The ad service's AdView fetches and shows an ad here.
   */
  public void loadAd(AdRequest request) {
  }
}
