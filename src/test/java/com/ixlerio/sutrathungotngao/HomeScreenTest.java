/*
 * Robolectric tests of MainActivity, each built fresh through setup. They cover the three tabs
 * with the middle one selected, the intro WebView, opening the reader from a row, tab switching
 * that reuses pages, rotation, the market item and back.
 */
package com.ixlerio.sutrathungotngao;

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

import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.ixlerio.model.ListItem;
import com.ixlerio.tabs.category.CategoryListFragment;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
  private MainActivity home;

  @Before
  public void start() {
    home = Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  @Test
  public void opensOnTheChapterListUnderThreeTabs() {
    assertEquals("GIỚI THIỆU", tabTitle(home, 0).getText().toString());
    assertEquals("DANH MỤC", tabTitle(home, 1).getText().toString());
    assertEquals("ĐANG ĐỌC", tabTitle(home, 2).getText().toString());
    // The middle tab starts selected even though tab 0 comes first, so the home opens on the
    // chapter list.
    assertTrue(tabTitle(home, 1).isSelected());
    assertFalse(tabTitle(home, 0).isSelected());
    ListView list = shownPage(home).findViewById(android.R.id.list);
    // 397 rows, one for each book page, matching the reader's titles 1/397 to 397/397.
    assertEquals(397, list.getCount());
    // The toast is shown during startup, so it is already the latest one without any user action.
    assertEquals("Vui lòng click quảng cáo để ủng hộ tác giả bạn nhé ! ^_^",
        ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void introLoadsItsPageAndHidesTheProgressBar() {
    tabTitle(home, 0).performClick();
    View intro = shownPage(home);
    WebView web = intro.findViewById(R.id.web_view);
    assertEquals("file:///android_asset/introduce/index.html", shadowOf(web).getLastLoadedUrl());
    View progress = intro.findViewById(R.id.progress_bar);
    assertEquals(View.VISIBLE, progress.getVisibility());
    // Robolectric's WebView loads nothing, so the test calls the installed client's onPageFinished
    // itself, as a finished load would.
    shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
    assertEquals(View.GONE, progress.getVisibility());
  }

  @Test
  public void chapterRowOpensTheReaderAtThatRow() {
    ListView list = shownPage(home).findViewById(android.R.id.list);
    assertEquals("Trang 1", ((ListItem) list.getItemAtPosition(0)).getName());
    assertEquals("Trang 397", ((ListItem) list.getItemAtPosition(396)).getName());
    // Position 41 and id 41 simulate tapping the 42nd row, Trang 42; the reader receives the
    // zero-based position.
    list.performItemClick(null, 41, 41);
    Intent reader = nextStartedActivity();
    assertEquals(ChapterActivity.class.getName(), reader.getComponent().getClassName());
    assertEquals(41, reader.getIntExtra("position", -1));
    assertEquals(397, ((ArrayList) reader.getSerializableExtra("items")).size());
  }

  @Test
  public void tabTitlesSwitchTabsAndKeepEachPage() {
    View chapters = shownPage(home);
    tabTitle(home, 0).performClick();
    assertTrue(shownPage(home).findViewById(R.id.web_view) instanceof WebView);
    assertTrue(tabTitle(home, 0).isSelected());
    tabTitle(home, 2).performClick();
    tabTitle(home, 1).performClick();
    // assertSame shows that the list page's view survived switching away twice, so the pager shows
    // it again instead of rebuilding it.
    assertSame(chapters, shownPage(home));
    // Detach destroys a fragment's view and attach asks onCreateView again, so the same View comes
    // back only if each page returns the view it built before instead of inflating a new one.
    for (Fragment page : home.getFragmentManager().getFragments()) {
      detachAndAttach(home, page);
    }
    assertSame(chapters, shownPage(home));
  }

  @Test
  public void turnedHomeShowsTheChapterListOnce() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    tabTitle(controller.get(), 0).performClick();
    // Tab 0 is chosen before turning, yet the recreated home shows the chapter list again.
    MainActivity turned = turn(controller);
    ListView list = shownPage(turned).findViewById(android.R.id.list);
    assertEquals(397, list.getCount());
    // Counting CategoryListFragment instances catches a recreated activity that adds a second list
    // on top of the one it restored.
    int lists = 0;
    for (Fragment fragment : turned.getFragmentManager().getFragments()) {
      lists += fragment instanceof CategoryListFragment ? 1 : 0;
    }
    assertEquals(1, lists);
  }

  @Test
  public void marketItemOpensTheMarket() {
    shadowOf(home).clickMenuItem(R.id.menu_market);
    Intent market = nextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, market.getAction());
    assertEquals("market", market.getData().getScheme());
  }

  @Test
  public void backClosesTheHomeScreen() {
    // Unlike the reader and the no-network screen, back here finishes at once, with no dialog
    // asking first.
    home.onBackPressed();
    assertTrue(home.isFinishing());
  }
}
