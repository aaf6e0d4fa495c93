/*
 * Handles the negative button of the bookmark dialog that ChapterActivity builds: it closes the
 * dialog and saves nothing.
 */
package com.ixlerio.sutrathungotngao;

import android.content.DialogInterface;

final class BookmarkCancelListener implements DialogInterface.OnClickListener {
  final ChapterActivity activity;

  BookmarkCancelListener(ChapterActivity chapterActivity) {
    activity = chapterActivity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int i) {
    dialog.dismiss();
  }
}
