// Stand-in for the support library's FragmentPagerAdapter, whose build can't be had. It puts a
// page into the pager: the first time it adds the page's fragment, later it shows that same
// fragment again, and it hides the page shown before, so no page has its view built twice. Pages
// that a recreated activity brings back are found by their tags and used again.
package android.support.v4.app;

import android.util.SparseArray;

public abstract class FragmentPagerAdapter {
  private final FragmentManager manager;
  private final SparseArray<Fragment> pages = new SparseArray<Fragment>();
  private Fragment shown;

  public FragmentPagerAdapter(FragmentManager manager) {
    this.manager = manager;
  }

  /** The fragment of the page at position. */
  public abstract Fragment getItem(int position);

  public abstract int getCount();

  /** Shows the page at position in the pager whose id is containerId. */
  public void showPage(int containerId, int position) {
    // The support library's adapter tags pages android:switcher:id:itemId and detaches the pages
    // it leaves; this one tags them pager:id:position and hides them.
    android.app.FragmentTransaction transaction = manager.platform.beginTransaction();
    if (shown == null) {
      // A recreated activity brings back the pages that it had added: they are taken over, and
      // all but the page at position are hidden.
      for (int i = 0; i < getCount(); i++) {
        Fragment restored = manager.findFragmentByTag("pager:" + containerId + ":" + i);
        if (restored != null) {
          pages.put(i, restored);
          if (i != position) {
            transaction.hide(restored);
          }
        }
      }
    }
    Fragment page = pages.get(position);
    if (page != null && page == shown) {
      return;
    }
    if (shown != null) {
      transaction.hide(shown);
    }
    if (page == null) {
      page = getItem(position);
      pages.put(position, page);
      transaction.add(containerId, page, "pager:" + containerId + ":" + position);
    } else {
      transaction.show(page);
    }
    transaction.commit();
    shown = page;
  }
}
