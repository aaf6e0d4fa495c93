/*
 * Undoes the hiding that RetryClickListener does after a failed network check. It hides the
 * progress bar and shows the status text and retry button again, so the user can tap retry once
 * more.
 */
package com.ixlerio.sutrathungotngao;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

final class RetryDelayRunnable implements Runnable {
  final RetryClickListener listener;
  private final TextView statusText;
  private final Button retry;

  RetryDelayRunnable(RetryClickListener retryClickListener, TextView txt, Button btn) {
    listener = retryClickListener;
    statusText = txt;
    retry = btn;
  }

  @Override
  public final void run() {
    listener.activity.progressBar.setVisibility(View.GONE);
    statusText.setVisibility(View.VISIBLE) ;
    retry.setVisibility(View.VISIBLE);
  }
}
