/*
 * Checks the third home tab, which lists exactly one row. While no bookmark exists, the row is a
 * placeholder that opens nothing. After a reader saves index 57, the row is Trang 58 and opens the
 * reader there.
 */
package com.ixlerio.sutrathungotngao;

import static com.ixlerio.sutrathungotngao.AppHost.nextStartedActivity;
import static com.ixlerio.sutrathungotngao.AppHost.shownPage;
import static com.ixlerio.sutrathungotngao.AppHost.tabTitle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.ListView;

import com.ixlerio.model.ListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * MainActivity keeps its first instance, whose bookmark the tab reads: both cases run in one test,
 * in a JVM of their own.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingTabTest {

  private static ListView readingList(MainActivity home) {
    tabTitle(home, 2).performClick();
    return shownPage(home).findViewById(android.R.id.list);
  }

  @Test
  public void showsTheBookmarkedRowOrThatNoneIsSaved() {
    MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
    ListView none = readingList(first);
    assertEquals(1, none.getCount());
    assertEquals("Chưa có chương nào được lưu", ((ListItem) none.getItemAtPosition(0)).getName());
    // performItemClick is false only when the list has no item click listener, so the placeholder
    // list has none at all.
    assertFalse(none.performItemClick(null, 0, 0));
    assertNull(nextStartedActivity());

    ChapterActivity reader = Robolectric.buildActivity(ChapterActivity.class).setup().get();
    // Saved directly through the reader, skipping the menu and the dialog.
    reader.saveBookmark(57);
    ListView saved = readingList(Robolectric.buildActivity(MainActivity.class).setup().get());
    assertEquals(1, saved.getCount());
    // Index 57 is shown one-based as Trang 58, while the opened reader receives 57 back.
    assertEquals("Trang 58", ((ListItem) saved.getItemAtPosition(0)).getName());
    saved.performItemClick(null, 0, 0);
    Intent opened = nextStartedActivity();
    assertEquals(ChapterActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(57, opened.getIntExtra("position", -1));
  }
}
