// Stand-in for the support library's fragment transaction, whose build can't be had: it hands on
// to a platform FragmentTransaction.
package android.support.v4.app;

import android.app.FragmentTransaction;

public class p {
  private final FragmentTransaction transaction;

  p(FragmentTransaction transaction) {
    this.transaction = transaction;
  }

  /** Removes a fragment. */
  public p a(Fragment fragment) {
    transaction.remove(fragment);
    return this;
  }

  /** Adds a fragment to a container under a tag. */
  public p a(int containerId, Fragment fragment, String tag) {
    transaction.add(containerId, fragment, tag);
    return this;
  }

  /** Commits the transaction. */
  public int a() {
    return transaction.commit();
  }
}
