/*
 * On a worker thread, waits for shared preferences to load, turns the opt-in on and then opts out,
 * and afterwards checks that the opt-in is off and the widget flag is set.
 */
package com.facebook.composer.minutiae.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "Not now" on the song prompt opts out of the song widget: an earlier opt-in is taken back. */
@RunWith(RobolectricTestRunner.class)
public class RidgeOptInControllerTest {
  @Test
  public void optingOutSetsTheWidgetFlagAndTakesBackTheOptIn() throws Exception {
    final GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    final RidgeOptInController controller = RidgeOptInController.getInstance(app.getFbInjector());
    // The calls run off the main thread; get() blocks until they finish and rethrows any failure
    // from them.
    Executors.newSingleThreadExecutor().submit(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        // The shared preferences are polled every 20 ms, and the controller is called only once
        // they report initialized.
        while (!FbSharedPreferencesImpl.getInstance(app.getFbInjector()).isInitialized()) {
          Thread.sleep(20);
        }
        // Turning the opt-in on first gives the opt-out an earlier opt-in to take back.
        controller.enableRidgeOptIn();
        controller.optOutOfRidge();
        return null;
      }
    }).get();
    assertFalse(controller.isRidgeOptedIn());
    assertTrue(controller.isRidgeWidgetFlagSet());
  }
}
