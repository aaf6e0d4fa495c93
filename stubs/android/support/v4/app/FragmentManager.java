// Stand-in for the support library's FragmentManager, whose build can't be had: it hands on to
// the activity's platform fragment manager.
package android.support.v4.app;

public class FragmentManager {
  final android.app.FragmentManager platform;

  public FragmentManager(android.app.FragmentManager platform) {
    this.platform = platform;
  }

  /** Begins a transaction. */
  public p a() {
    return new p(platform.beginTransaction());
  }

  /** Finds a fragment by its tag. */
  public Fragment a(String tag) {
    return (Fragment) platform.findFragmentByTag(tag);
  }
}
