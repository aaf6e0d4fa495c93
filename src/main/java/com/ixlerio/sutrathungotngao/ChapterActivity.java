package com.ixlerio.sutrathungotngao;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixlerio.utils.CustomViewPager;
import com.ixlerio.utils.NetworkChecker;
import com.rtst.widget.actionbar.ActionBarActivity;
import com.rtst.widget.tab.SwipeyTabs;

import java.util.ArrayList;

/**
 * Shows the pages of the book in swipeable tabs.
 */
public class ChapterActivity extends ActionBarActivity {

  /**
   * Set in onCreate and read by ChapterPagerAdapter and the bookmark dialog, so they all use the
   * activity currently showing pages.
   */
  private static volatile ChapterActivity instance = null;
  /**
   * Every array built in onCreate has this many entries. With 397 pages, indexes run from 0 to
   * 396.
   */
  private int pageCount = 397;
  private ArrayList pageTitles = new ArrayList();
  String[] pageLabels;
  private int startPage;
  Dialog pageDialog;

  private int currentPage;
  private SharedPreferences prefs;
  private SharedPreferences.Editor prefsEditor;
  private SwipeyTabs tabs;
  CustomViewPager viewPager;

  /**
   * Singleton
   */
  public static ChapterActivity getInstance() {
    if (instance == null) {
      // Locks MainActivity.class, the same monitor MainActivity.getInstance uses, so lazy creation
      // in the two classes never runs at the same time.
      synchronized (MainActivity.class) {
        if (instance == null) {
          instance = new ChapterActivity();
        }
      }
    }
    return instance;
  }

  private static final String pref_file = "pref_ixlerio_sutrathungotngao";
  /**
   * Returns -1 when no bookmark has been saved.
   */
  private int loadBookmark() {
    prefs = this.getSharedPreferences(pref_file, MODE_PRIVATE);
    return prefs.getInt("positionBookmark", -1);
  }

  /**
   * Accepts a page only when it is below pageLabels.length, which is at most 396 here.
   */
  public final void setPageIfValid(int page) {
    if (page < pageLabels.length) {
      currentPage = page;
      viewPager.setCurrentItem(page);
    }
  }

  /**
   * Accepts any page from 0 up, so Previous on the second page reaches the first.
   */
  public final void setPageIfPositive(int page) {
    if (page >= 0) {
      currentPage = page;
      viewPager.setCurrentItem(page);
    }
  }

  public final int getCurrentPage() {
    return currentPage;
  }

  /**
   * Negative positions are dropped without writing anything. commit() writes synchronously, so the
   * value is stored when this returns.
   */
  public final void saveBookmark(int position) {
    prefs = this.getSharedPreferences(pref_file, MODE_PRIVATE);
    // Save to preference
    prefsEditor = prefs.edit();
    if (position >= 0) {
      prefsEditor.putInt("positionBookmark", position);
      prefsEditor.commit();
    }
  }

  // this function will handle when back key pressed
  @Override
  public void onBackPressed() {
    // Back never closes this screen directly. "Có" ends the process and "Không" keeps reading.
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage("Bạn muốn đóng ứng dụng ?")
           .setCancelable(true)
           .setPositiveButton("Có", new ExitAppListener(this))
           .setNegativeButton("Không", new ContinueListener(this));
    // The setCancelable(false) below overrides setCancelable(true) on the builder, so only a
    // button closes the dialog.
    AlertDialog alert = builder.create();
    // disable the back key for the dialog
    alert.setCancelable(false);
    alert.show();
  }

  /**
   * Called when the activity is first created.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before the adapter is set, because ChapterPagerAdapter.getItem passes getInstance()
    // to each page fragment.
    instance = this;
    setContentView(R.layout.activity_custom_swipeytab);
    // ---- check network ----
    NetworkChecker net = new NetworkChecker(this);
    net.checkNetwork();
    // ---- read bookmark ----
    startPage = 0;
    // A saved 0 reads the same as no bookmark (-1). Both start at page 0.
    if(loadBookmark() > 0) {
      startPage = loadBookmark();
    }
    // ---- setup tabs ----
    pageLabels = new String[pageCount];
    for (int i = 0; i < pageCount; i ++) {
      // Labels are one-based with the total. Index 0 gives "1/397" and index 396 gives "397/397".
      pageLabels[i] = (i + 1) + "/" + pageCount;
      String str = String.format("Trang %d", i + 1);
      pageTitles.add(str);
    }

    viewPager = (CustomViewPager)findViewById(R.id.viewpager);
    tabs = (SwipeyTabs) findViewById(R.id.swipeytabs);

    ChapterPagerAdapter viewpagerAdapter = new ChapterPagerAdapter(this, this, getSupportFragmentManager());
    viewPager.setAdapter(viewpagerAdapter);  // Set the adapter that will create the Fragments as needed
    tabs.setAdapter(viewpagerAdapter);  // Set the object to provide content to display in the tabs
    viewPager.setOnPageChangeListener(tabs);        // Set the listener for when the ViewPager is switched to another page
    viewPager.disableSwipe();

    // set the selected page of the pager
    viewPager.setCurrentItem(startPage);
    // Kept in step with the starting page, so saving a bookmark before any page change stores
    // startPage.
    currentPage = startPage;
    // A page sent by the chapter lists is opened instead of the bookmark.
    if (getIntent().hasExtra("position")) {
      setPageIfValid(getIntent().getIntExtra("position", startPage));
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.chapter, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    switch (item.getItemId()) {
      case R.id.menu_gotopage: {
        AlertDialog.Builder pageBuilder = new AlertDialog.Builder(this);
        //-------- Initialize page list ---------------
        ListView chapterList = new ListView(this);
        chapterList.setBackgroundColor(Color.WHITE);
        chapterList.setCacheColorHint(Color.WHITE);
        // pageTitles is filled in page order, so a clicked list position equals the page index.
        chapterList.setAdapter(new ArrayAdapter(this, R.layout.item_list, pageTitles));
        chapterList.setOnItemClickListener(new ChapterGotoListener(this));
        // Add list view to dialog
        pageBuilder.setInverseBackgroundForced(true);
        pageBuilder.setView(chapterList);
        // Stored in a field so ChapterGotoListener can close it after a page is picked.
        pageDialog = pageBuilder.create();
        pageDialog.show();
        break;
      }
      case R.id.menu_market: {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://search?q=pub%3AExample+Publisher&c=apps"));
        startActivity(intent);
        break;
      }
      case R.id.menu_bookmark: {
        // After onCreate, getInstance() returns this activity, so the dialog is tied to this
        // screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(getInstance());
        builder.setCancelable(true);
        builder.setMessage("Bạn có muốn lưu vị trí hiện tại không?");
        builder.setInverseBackgroundForced(true);
        builder.setPositiveButton("Có", new BookmarkSaveListener(this));
        builder.setNegativeButton("Không", new BookmarkCancelListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
        break;
      }
      default:
        break;
    }
    return super.onOptionsItemSelected(item);
  }
}
