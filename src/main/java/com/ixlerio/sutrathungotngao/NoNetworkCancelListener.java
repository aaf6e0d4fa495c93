/*
 * Handles the negative button of NoNetworkActivity's exit dialog: it cancels the dialog and calls
 * the activity's onResume, which only calls the superclass method.
 */
package com.ixlerio.sutrathungotngao;

import android.content.DialogInterface;

/**
 * Closes the exit dialog and resumes the activity
 */
final class NoNetworkCancelListener implements DialogInterface.OnClickListener {
  final NoNetworkActivity activity;

  NoNetworkCancelListener(NoNetworkActivity noNetworkActivity) {
    activity = noNetworkActivity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
    activity.onResume();
  }
}
