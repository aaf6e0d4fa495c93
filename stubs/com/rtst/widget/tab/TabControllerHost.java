// Stand-in for the tab and action bar library's TabControllerHost, whose build can't be had.
package com.rtst.widget.tab;

public interface TabControllerHost {
  void setTabController(TabController controller);
}
