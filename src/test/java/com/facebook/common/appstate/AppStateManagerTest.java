package com.facebook.common.appstate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.facebook.base.broadcast.LocalFbBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app is in front while one of its activities is, also when the launcher started before the
 * low-priority init that makes the manager follow activities.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStateManagerTest {
  @Test
  public void theNextScreenKeepsTheAppInFrontWhenTheLauncherStartedBeforeInit() {
    Application app = RuntimeEnvironment.getApplication();
    AppStateManager manager = new AppStateManager(app, new LocalFbBroadcastManager(app));
    ActivityController<Activity> launcher = Robolectric.buildActivity(Activity.class).setup();
    manager.init();
    launcher.pause();
    ActivityController<Activity> next = Robolectric.buildActivity(Activity.class).setup();
    launcher.stop();
    assertFalse(manager.isAppBackgrounded());
    next.pause().stop();
    assertTrue(manager.isAppBackgrounded());
  }
}
