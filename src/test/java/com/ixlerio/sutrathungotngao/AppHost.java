/*
 * Static helpers shared by the Robolectric tests. They run the main looper, find the visible pager
 * page and the tab titles, and simulate detaching, rotation and dialog taps. They also catch
 * System.exit through a SecurityManager whose checkExit throws.
 */
package com.ixlerio.sutrathungotngao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.security.Permission;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The host's part in the tests: runs the main looper, reads the screen, and stops System.exit.
 */
final class AppHost {

  /**
   * Runs every task already queued on the main looper, so posted fragment transactions and UI work
   * finish before assertions.
   */
  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Taps a button of the dialog shown last. */
  static void answer(int button) {
    ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    idle();
  }

  /** The one page that the activity's pager shows. */
  static View shownPage(Activity activity) {
    idle();
    ViewGroup pager = activity.findViewById(R.id.viewpager);
    View shown = null;
    // The pager adapter hides pages instead of removing them, so several children can exist, but
    // only one may be VISIBLE; with none visible this returns null.
    for (int i = 0; i < pager.getChildCount(); i++) {
      if (pager.getChildAt(i).getVisibility() == View.VISIBLE) {
        assertNull("two pages shown", shown);
        shown = pager.getChildAt(i);
      }
    }
    return shown;
  }

  /** The title of tab i over the activity's pager. */
  static TextView tabTitle(Activity activity, int i) {
    ViewGroup tabs = activity.findViewById(R.id.swipeytabs);
    return tabs.getChildAt(i).findViewById(R.id.swipey_tab);
  }

  /** Detaches the fragment and attaches it again, as a pager does with a page that it leaves. */
  static void detachAndAttach(Activity activity, Fragment fragment) {
    // commitNow runs each step at once, so the fragment's view is torn down and rebuilt before the
    // next line, with no idling needed.
    activity.getFragmentManager().beginTransaction().detach(fragment).commitNow();
    activity.getFragmentManager().beginTransaction().attach(fragment).commitNow();
  }

  /** Turns the device to landscape and returns the activity that shows afterwards. */
  static <T extends Activity> T turn(ActivityController<T> controller) {
    // The qualifier changes the shared configuration first; configurationChange then either
    // recreates the activity or lets it handle the change, and get returns whichever instance is
    // current.
    RuntimeEnvironment.setQualifiers("+land");
    controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
    return controller.get();
  }

  static Intent nextStartedActivity() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /**
   * Back asks whether to close the app: "Không" keeps the screen, "Có" finishes it and ends the
   * process with status 0.
   */
  static void assertBackAsksBeforeExit(Activity screen) {
    screen.onBackPressed();
    AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bạn muốn đóng ứng dụng ?", shadowOf(question).getMessage().toString());
    answer(DialogInterface.BUTTON_NEGATIVE);
    assertFalse(question.isShowing());
    assertFalse(screen.isFinishing());

    screen.onBackPressed();
    // The positive answer runs inside exitStatus, because its System.exit would otherwise end the
    // test JVM.
    assertEquals(0, exitStatus(() -> answer(DialogInterface.BUTTON_POSITIVE)));
    assertTrue(screen.isFinishing());
  }

  /** Runs the action and returns the status that it handed to System.exit. */
  private static int exitStatus(Runnable action) {
    // checkPermission is emptied so that only exit is blocked; the default manager would otherwise
    // refuse ordinary permission checks made during the test.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission permission) {
      }

      @Override
      public void checkExit(int status) {
        throw new ExitCalled(status);
      }
    });
    try {
      action.run();
    } catch (RuntimeException e) {
      // The cause chain is walked in case the ExitCalled arrives wrapped in another
      // RuntimeException.
      for (Throwable cause = e; cause != null; cause = cause.getCause()) {
        if (cause instanceof ExitCalled) {
          return ((ExitCalled) cause).status;
        }
      }
      throw e;
    } finally {
      // Runs on every path, so later tests never run under the exit-blocking manager.
      System.setSecurityManager(null);
    }
    throw new AssertionError("System.exit was not called");
  }

  private static final class ExitCalled extends SecurityException {
    final int status;

    ExitCalled(int status) {
      this.status = status;
    }
  }
}
