/*
 * Starts a home activity, then a NoNetworkActivity that holds the home's Intent. Confirming exit
 * on the no-network screen must ask first, pass 0 to System.exit and also finish that home.
 */
package com.ixlerio.sutrathungotngao;

import static com.ixlerio.sutrathungotngao.AppHost.assertBackAsksBeforeExit;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The exit finishes the first MainActivity, which MainActivity keeps: a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class NoNetworkExitTest {

  @Test
  public void backAsksBeforeClosingTheScreenTheHomeAndTheProcess() {
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    // home.getIntent() is what NetworkChecker would have put under the INTENT key.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoNetworkActivity.class)
        .putExtra("INTENT", home.getIntent());
    NoNetworkActivity screen = Robolectric.buildActivity(NoNetworkActivity.class, intent).setup().get();

    assertBackAsksBeforeExit(screen);
    assertTrue(home.isFinishing());
  }
}
