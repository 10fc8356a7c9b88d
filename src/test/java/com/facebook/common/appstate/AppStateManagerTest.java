/*
 * Drives the app state manager through Robolectric activity lifecycles. The first test builds a
 * bare manager and calls init only after a launcher activity has resumed. It then hands off to a
 * second activity, resuming it before the launcher stops, and checks that the app counts as
 * backgrounded only once that second one stops too. The second test signs in, registers a local
 * receiver for the user-left action, and sends a real screen through the user-leaving callback.
 */
package com.facebook.common.appstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.license.TreehouseLicenseActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app is in front while one of its activities is, also when the launcher started before the
 * low-priority init that makes the manager follow activities. Leaving a screen with Home tells
 * the app's receivers that the user left.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStateManagerTest {
  @Test
  public void theNextScreenKeepsTheAppInFrontWhenTheLauncherStartedBeforeInit() {
    Application app = RuntimeEnvironment.getApplication();
    AppStateManager manager = new AppStateManager(app, new LocalFbBroadcastManager(app));
    ActivityController<Activity> launcher = Robolectric.buildActivity(Activity.class).setup();
    // init comes after the launcher's setup, so the manager never saw that resume; it must still
    // count the launcher as in front.
    manager.init();
    launcher.pause();
    ActivityController<Activity> next = Robolectric.buildActivity(Activity.class).setup();
    // The order is the one a device uses: next resumes before the launcher stops, so at no point
    // is no activity in front.
    launcher.stop();
    assertFalse(manager.isAppBackgrounded());
    next.pause().stop();
    assertTrue(manager.isAppBackgrounded());
  }

  @Test
  public void homeOnAScreenTellsTheReceiversThatTheUserLeft() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SignedInSession.signIn(app);
    final List<String> received = new ArrayList<String>();
    LocalFbBroadcastManager.getInstance(app.getFbInjector()).obtainReceiverBuilder()
        .addActionReceiver(AppStateManager.USER_LEFT_APP, new ActionReceiver() {
          @Override
          public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
            received.add(intent.getAction());
          }
        }).build().register();
    ActivityController<TreehouseLicenseActivity> screen = Robolectric.buildActivity(TreehouseLicenseActivity.class).setup();
    screen.userLeaving();
    // The main looper is drained before counting, so work posted there has run; one Home on one
    // screen must give exactly one delivery.
    ShadowLooper.idleMainLooper();
    assertEquals(1, received.size());
  }
}
