/*
 * Handles the positive button of the bookmark dialog by saving the current page as the bookmark,
 * then closing the dialog. saveBookmark stores only positions of 0 or more.
 */
package com.ixlerio.sutrathungotngao;

import android.content.DialogInterface;

final class BookmarkSaveListener implements DialogInterface.OnClickListener {
  final ChapterActivity activity;

  BookmarkSaveListener(ChapterActivity chapterActivity) {
    activity = chapterActivity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ChapterActivity.getInstance().saveBookmark(activity.getCurrentPage());
    dialog.dismiss();
  }
}
