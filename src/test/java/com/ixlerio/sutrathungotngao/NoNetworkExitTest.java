package com.ixlerio.sutrathungotngao;

import static com.ixlerio.sutrathungotngao.AppHost.answer;
import static com.ixlerio.sutrathungotngao.AppHost.exitStatus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The exit finishes the first MainActivity, which MainActivity keeps: a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class NoNetworkExitTest {

  @Test
  public void backAsksBeforeClosingTheScreenTheHomeAndTheProcess() {
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoNetworkActivity.class)
        .putExtra("INTENT", home.getIntent());
    NoNetworkActivity screen = Robolectric.buildActivity(NoNetworkActivity.class, intent).setup().get();

    screen.onBackPressed();
    AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bạn muốn đóng ứng dụng ?", shadowOf(question).getMessage().toString());
    answer(DialogInterface.BUTTON_NEGATIVE);
    assertFalse(question.isShowing());
    assertFalse(screen.isFinishing());

    screen.onBackPressed();
    assertEquals(0, exitStatus(() -> answer(DialogInterface.BUTTON_POSITIVE)));
    assertTrue(screen.isFinishing());
    assertTrue(home.isFinishing());
  }
}
