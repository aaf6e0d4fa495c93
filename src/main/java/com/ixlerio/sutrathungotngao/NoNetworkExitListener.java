/*
 * Handles the positive button of NoNetworkActivity's exit dialog. It finishes that activity, then
 * finishes the home activity returned by MainActivity.getInstance, and finally ends the process
 * with System.exit(0).
 */
package com.ixlerio.sutrathungotngao;

import android.content.DialogInterface;

/**
 * Exits the app when the user confirms closing it
 */
final class NoNetworkExitListener implements DialogInterface.OnClickListener {
  final NoNetworkActivity activity;

  NoNetworkExitListener(NoNetworkActivity noNetworkActivity) {
    activity = noNetworkActivity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    activity.finish();
    activity.onDestroy();
    MainActivity home = MainActivity.getInstance();
    home.finish();
    System.exit(0);
  }
}
