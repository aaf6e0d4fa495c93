/*
 * Handles the negative button of ChapterActivity's exit dialog: it cancels the dialog, then calls
 * onResume, which only calls the superclass method.
 */
package com.ixlerio.sutrathungotngao;

import android.content.DialogInterface;

/**
 * Closes the exit dialog and resumes the activity
 */
final class ContinueListener implements DialogInterface.OnClickListener {
  final ChapterActivity activity;

  ContinueListener(ChapterActivity chapterActivity) {
    activity = chapterActivity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
    activity.onResume();
  }
}
