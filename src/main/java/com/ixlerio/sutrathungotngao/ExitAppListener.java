package com.ixlerio.sutrathungotngao;

import android.content.DialogInterface;

/**
 * Exits the app when the user confirms closing it
 */
final class ExitAppListener implements DialogInterface.OnClickListener {
  final ChapterActivity activity;

  ExitAppListener(ChapterActivity chapterActivity) {
    activity = chapterActivity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // System.exit(0) ends the whole process after finish(), so no other activity resumes.
    activity.finish();
    System.exit(0);
  }
}
