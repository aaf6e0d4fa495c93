// Stand-in for the tab and action bar library's TabController, whose build can't be had.
package com.rtst.widget.tab;

public interface TabController {
  void handleBackPressed();
}
