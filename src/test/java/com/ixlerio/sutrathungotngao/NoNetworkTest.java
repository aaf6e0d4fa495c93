/*
 * Robolectric tests of the no-network path. With the active network removed, both main screens
 * finish during setup and hand their own Intent to NoNetworkActivity. Its retry button shows
 * progress, gives up after a short wait while offline, and starts the held Intent once a network
 * is back.
 */
package com.ixlerio.sutrathungotngao;

import static com.ixlerio.sutrathungotngao.AppHost.nextStartedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoNetworkTest {
  private ConnectivityManager connectivity;
  private NetworkInfo network;

  @Before
  public void dropTheNetwork() {
    connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // Kept so that the second half of the retry test can bring the network back.
    network = connectivity.getActiveNetworkInfo();
    // getActiveNetworkInfo now returns null, which isNetworkAvailable counts as offline.
    shadowOf(connectivity).setActiveNetworkInfo(null);
  }

  private static void assertGivesWay(Class<? extends Activity> screen) {
    // The position 3 extra proves that the held Intent is the screen's own, extras included, not a
    // fresh one.
    Intent own = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("position", 3);
    Activity activity = Robolectric.buildActivity(screen, own).setup().get();
    // The check has already finished the activity by the time setup returns it.
    assertTrue(activity.isFinishing());
    Intent noNetwork = nextStartedActivity();
    assertEquals(NoNetworkActivity.class.getName(), noNetwork.getComponent().getClassName());
    Intent held = noNetwork.getParcelableExtra("INTENT");
    assertEquals(screen.getName(), held.getComponent().getClassName());
    assertEquals(3, held.getIntExtra("position", -1));
  }

  @Test
  public void screensGiveWayToTheNoNetworkScreen() {
    assertGivesWay(MainActivity.class);
    assertGivesWay(ChapterActivity.class);
  }

  @Test
  public void retryWaitsForTheNetworkThenStartsTheHeldIntent() {
    Intent home = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoNetworkActivity.class)
        .putExtra("INTENT", home);
    NoNetworkActivity screen = Robolectric.buildActivity(NoNetworkActivity.class, intent).setup().get();
    View label = screen.findViewById(R.id.label_no_network);
    View retry = screen.findViewById(R.id.btn_reconnect);
    View progress = screen.findViewById(R.id.progress_bar);
    assertEquals(View.GONE, progress.getVisibility());

    retry.performClick();
    assertEquals(View.GONE, label.getVisibility());
    assertEquals(View.GONE, retry.getVisibility());
    assertEquals(View.VISIBLE, progress.getVisibility());
    // One second of looper time is enough for the offline retry to give up and bring back the
    // label and the button.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(View.VISIBLE, label.getVisibility());
    assertEquals(View.VISIBLE, retry.getVisibility());
    assertEquals(View.GONE, progress.getVisibility());
    assertFalse(screen.isFinishing());

    shadowOf(connectivity).setActiveNetworkInfo(network);
    // There is no idling after this click: with a network, the held Intent starts and the screen
    // finishes within the click itself.
    retry.performClick();
    assertTrue(screen.isFinishing());
    assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
  }
}
