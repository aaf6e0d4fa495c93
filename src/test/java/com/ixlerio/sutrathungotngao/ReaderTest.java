/*
 * Robolectric tests of ChapterActivity, a reader of 397 pages. They cover where it opens, next and
 * previous at both ends, rotation and detaching, page tabs, the go-to-page list, bookmarks and the
 * exit question. Each case builds its own reader and reads the shown page back through page.
 */
package com.ixlerio.sutrathungotngao;

import static com.ixlerio.sutrathungotngao.AppHost.answer;
import static com.ixlerio.sutrathungotngao.AppHost.assertBackAsksBeforeExit;
import static com.ixlerio.sutrathungotngao.AppHost.detachAndAttach;
import static com.ixlerio.sutrathungotngao.AppHost.nextStartedActivity;
import static com.ixlerio.sutrathungotngao.AppHost.shownPage;
import static com.ixlerio.sutrathungotngao.AppHost.tabTitle;
import static com.ixlerio.sutrathungotngao.AppHost.turn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

  /**
   * A null position leaves out the extra entirely, which is how opening with no page is tested.
   */
  private static ActivityController<ChapterActivity> start(Integer position) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterActivity.class);
    if (position != null) {
      intent.putExtra("position", position);
    }
    return Robolectric.buildActivity(ChapterActivity.class, intent).setup();
  }

  private static ChapterActivity open(Integer position) {
    return start(position).get();
  }

  /** The page index that the reader shows, checked against its WebView and its tab. */
  private static int page(ChapterActivity reader) {
    String url = shadowOf((WebView) shownPage(reader).findViewById(R.id.web_view)).getLastLoadedUrl();
    // The whole URL is replaced by its number, e.g. a URL ending in data/41.htm gives 41; a URL of
    // any other shape stays as it is and fails to parse.
    int page = Integer.parseInt(url.replaceAll("file:///android_asset/data/(\\d+)\\.htm", "$1"));
    // Tab titles are one-based: page index 41 must be titled 42/397 and be the selected tab.
    assertEquals((page + 1) + "/397", tabTitle(reader, page).getText().toString());
    assertTrue(tabTitle(reader, page).isSelected());
    return page;
  }

  private static void tap(ChapterActivity reader, int button) {
    shownPage(reader).findViewById(button).performClick();
  }

  private static ListView goToList() {
    // The go-to dialog's custom view is itself the list of pages.
    return (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
  }

  /**
   * Reads the saved bookmark through a fresh home activity's getBookmarkPosition; -1 means none is
   * saved.
   */
  private static int bookmark() {
    return Robolectric.buildActivity(MainActivity.class).setup().get().getBookmarkPosition();
  }

  @Test
  public void opensAtTheSentPageElseAtTheFirst() {
    assertEquals(41, page(open(41)));
    assertEquals(0, page(open(null)));
  }

  @Test
  public void nextAndPreviousStopAtTheEnds() {
    // From 395, one next reaches 396, the last index of 397; a second next asks for 397 and the
    // page stays.
    ChapterActivity reader = open(395);
    tap(reader, R.id.btn_next);
    assertEquals(396, page(reader));
    tap(reader, R.id.btn_next);
    assertEquals(396, page(reader));

    reader = open(1);
    tap(reader, R.id.btn_prev);
    assertEquals(0, page(reader));
    tap(reader, R.id.btn_prev);
    assertEquals(0, page(reader));
  }

  @Test
  public void pageStaysWhenTurnedOrDetached() {
    ActivityController<ChapterActivity> controller = start(41);
    ChapterActivity reader = controller.get();
    // assertSame shows that rotation keeps the same ChapterActivity, so it handles the
    // configuration change itself instead of being recreated.
    assertSame(reader, turn(controller));
    assertEquals(41, page(reader));
    // The tag follows the pager adapter's pager:containerId:position form, so this finds the
    // fragment of page 41.
    detachAndAttach(reader, reader.getFragmentManager().findFragmentByTag("pager:" + R.id.viewpager + ":41"));
    assertEquals(41, page(reader));
  }

  @Test
  public void pageTabShowsItsPage() {
    ChapterActivity reader = open(10);
    tabTitle(reader, 11).performClick();
    assertEquals(11, page(reader));
  }

  @Test
  public void goToListShowsThePickedPage() {
    ChapterActivity reader = open(null);
    shadowOf(reader).clickMenuItem(R.id.menu_gotopage);
    AlertDialog pages = ShadowAlertDialog.getLatestAlertDialog();
    ListView list = goToList();
    assertEquals(397, list.getCount());
    assertEquals("Trang 1", list.getItemAtPosition(0));
    assertEquals("Trang 397", list.getItemAtPosition(396));
    // Row 200 is labelled Trang 201; picking it moves to index 200 and closes the dialog.
    list.performItemClick(null, 200, 200);
    assertEquals(200, page(reader));
    assertFalse(pages.isShowing());
  }

  @Test
  public void bookmarkSavesThePageBeingReadOnYes() {
    ChapterActivity reader = open(10);
    shadowOf(reader).clickMenuItem(R.id.menu_bookmark);
    // Answering no saves nothing, so the bookmark stays at -1.
    answer(DialogInterface.BUTTON_NEGATIVE);
    assertEquals(-1, bookmark());

    tabTitle(reader, 11).performClick();
    shadowOf(reader).clickMenuItem(R.id.menu_bookmark);
    answer(DialogInterface.BUTTON_POSITIVE);
    assertEquals(11, bookmark());

    shadowOf(reader).clickMenuItem(R.id.menu_gotopage);
    // Moving through the go-to list first proves that the bookmark takes the current page,
    // whatever moved the reader there.
    goToList().performItemClick(null, 300, 300);
    shadowOf(reader).clickMenuItem(R.id.menu_bookmark);
    answer(DialogInterface.BUTTON_POSITIVE);
    assertEquals(300, bookmark());
    // A reader opened with no position now starts at the saved 300 instead of 0.
    assertEquals(300, page(open(null)));
  }

  @Test
  public void marketItemOpensTheMarket() {
    shadowOf(open(null)).clickMenuItem(R.id.menu_market);
    Intent market = nextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, market.getAction());
    assertEquals("market", market.getData().getScheme());
  }

  @Test
  public void backAsksBeforeEndingTheProcess() {
    assertBackAsksBeforeExit(open(null));
  }
}
