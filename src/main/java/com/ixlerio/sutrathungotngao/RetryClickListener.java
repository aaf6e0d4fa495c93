/*
 * Handles the retry button of NoNetworkActivity. It first hides the status text and the button and
 * shows the progress bar. If the network is up, it finishes the screen and starts the saved retry
 * intent; otherwise it schedules RetryDelayRunnable to bring the controls back.
 */
package com.ixlerio.sutrathungotngao;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixlerio.utils.NetworkChecker;

final class RetryClickListener implements View.OnClickListener {
  private final TextView statusText;
  private final Button retry;
  final NoNetworkActivity activity;

  RetryClickListener(NoNetworkActivity noNetworkActivity, TextView statusText, Button retry) {
    activity = noNetworkActivity;
    this.statusText = statusText;
    this.retry = retry;
  }

  @Override
  public final void onClick(View v) {
    activity.progressBar.setVisibility(View.VISIBLE);
    statusText.setVisibility(View.GONE) ;
    retry.setVisibility(View.GONE);

    if (new NetworkChecker(activity).isNetworkAvailable()) {
      activity.finish();
      // retryIntent is the Intent that NoNetworkActivity read from its "INTENT" extra in onCreate.
      activity.startActivity(activity.retryIntent);
    }
    else {
      // show the retry controls again after 1000ms
      activity.handler.postDelayed(new RetryDelayRunnable(this, statusText, retry), 1000);
    }
  }
}
