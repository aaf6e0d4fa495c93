// Stand-in for the support library's FragmentManager, whose build can't be had: it hands on to
// the activity's platform fragment manager.
package android.support.v4.app;

public class FragmentManager {
  final android.app.FragmentManager platform;

  /**
   * The support library's FragmentManager is abstract, with no such public constructor.
   */
  public FragmentManager(android.app.FragmentManager platform) {
    this.platform = platform;
  }

  public FragmentTransaction beginTransaction() {
    return new FragmentTransaction(platform.beginTransaction());
  }

  public Fragment findFragmentByTag(String tag) {
    return (Fragment) platform.findFragmentByTag(tag);
  }
}
