package com.ixlerio.sutrathungotngao;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TabHost;
import android.widget.Toast;

import com.ixlerio.utils.NetworkChecker;
import com.rtst.widget.actionbar.ActionBarActivity;
import com.rtst.widget.tab.SwipeyTabs;
import com.rtst.widget.tab.TabController;
import com.rtst.widget.tab.TabControllerHost;

/**
 * Home screen with the intro, category and currently reading tabs.
 */
public class MainActivity extends ActionBarActivity implements TabHost.OnTabChangeListener, TabControllerHost {

  /**
   * Set only by the first onCreate. A later MainActivity does not replace it.
   */
  private static volatile MainActivity instance = null;
  TabController tabController;
  private SharedPreferences prefs;
  ViewPager viewPager;
  private SwipeyTabs tabs;
  private DisplayMetrics displayMetrics = new DisplayMetrics();

  /**
   * Singleton
   */
  public static MainActivity getInstance() {
    // Returns the stored activity, and constructs one directly only when none is stored yet.
    if (instance == null) {
      synchronized (MainActivity.class) {
        if (instance == null) {
          instance = new MainActivity();
        }
      }
    }
    return instance;
  }

  /**
   * Set the tab controller
   */
  @Override
  public final void setTabController(TabController controller) {
    // A null controller is ignored and the previous one is kept.
    if (controller != null) {
      tabController = controller;
    }
  }

  /**
   * Loads the last bookmarked page position stored in SharedPreferences
   */
  public final int getBookmarkPosition() {
    // Uses the same file and key as ChapterActivity. Returns -1 when nothing has been saved.
    prefs = this.getSharedPreferences("pref_ixlerio_sutrathungotngao", MODE_PRIVATE);
    return prefs.getInt("positionBookmark", -1);
  }

  // this function will handle when back key pressed
  @Override
  public void onBackPressed() {
    // Until a controller is set, the back key does nothing here because super is never called.
    if (tabController != null) {
      tabController.handleBackPressed();
    }
  }

  /**
   * Called when the activity is first created.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Keeps the first instance, so a recreated activity still sees the old one from getInstance.
    if(instance == null) {
      instance = this;
    }
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_swipeytab);
    // ---- check network ----
    NetworkChecker net = new NetworkChecker(this);
    net.checkNetwork();
    // ---- setup tabs ----
    viewPager = (ViewPager)findViewById(R.id.viewpager);
    tabs = (SwipeyTabs) findViewById(R.id.swipeytabs);
    MainPagerAdapter viewpagerAdapter = new MainPagerAdapter(this, this, getSupportFragmentManager());
    // Set the adapter that will create the Fragments as needed
    viewPager.setAdapter(viewpagerAdapter);
    // Set the object to provide content to display in the tabs
    tabs.setAdapter(viewpagerAdapter);
    // Set the listener for when the ViewPager is switched to another page
    viewPager.setOnPageChangeListener(tabs);
    // set the default view for the application
    viewPager.setCurrentItem(1);
    // ask the user to click the ads to support the author
    Toast.makeText(MainActivity.this, "Vui lòng click quảng cáo để ủng hộ tác giả bạn nhé ! ^_^",
      Toast.LENGTH_LONG).show();
  }

  /**
   * Logs the tab change
   *
   * @param tabId
   */
  @Override
  public void onTabChanged(String tabId) {
    // Only logs the change. Tab switching itself is driven by the pager and SwipeyTabs.
    Log.i("MainActivity", "onTabChanged " + tabId);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.home, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // onBackPressed exists from API level 5, so older platforms route the first back press here by
    // hand. Key repeats are passed to super.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK
        && event.getRepeatCount() == 0) {
      onBackPressed();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    switch (item.getItemId()) {
      case R.id.menu_market: {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://search?q=pub%3AExample+Publisher&c=apps"));
        startActivity(intent);
        break;
      }
      default:
        break;
    }
    return super.onOptionsItemSelected(item);
  }
}
