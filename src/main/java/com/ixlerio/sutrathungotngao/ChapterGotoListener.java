/*
 * Handles a tap in the go-to-page list. The row position doubles as the page index, so row 0 opens
 * the first page, and the list dialog is then cancelled.
 */
package com.ixlerio.sutrathungotngao;

import android.view.View;
import android.widget.AdapterView;

final class ChapterGotoListener implements AdapterView.OnItemClickListener {
  final ChapterActivity activity;

  ChapterGotoListener(final ChapterActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.setPageIfValid(position);
    activity.pageDialog.cancel();
  }
}
