// Stand-in for the support library's FragmentTransaction, whose build can't be had: it hands on
// to a platform FragmentTransaction.
package android.support.v4.app;

/**
 * Offers only remove, add and commit; the support library's abstract class has many more.
 */
public class FragmentTransaction {
  private final android.app.FragmentTransaction transaction;

  FragmentTransaction(android.app.FragmentTransaction transaction) {
    this.transaction = transaction;
  }

  public FragmentTransaction remove(Fragment fragment) {
    transaction.remove(fragment);
    return this;
  }

  public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
    transaction.add(containerId, fragment, tag);
    return this;
  }

  public int commit() {
    return transaction.commit();
  }
}
