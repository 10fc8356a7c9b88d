package com.facebook.groups.treehouse.app;

import static org.junit.Assert.assertTrue;

import com.facebook.common.init.AppInitLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app starts: its injector is built from the main process' modules and its initializers run.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsApplicationStartTest {
  @Test
  public void startRunsTheInitializersAndReleasesTheInitLock() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    AppInitLock initLock = AppInitLock.getInstance(app.getFbInjector());
    // The high-priority initializers run on a background thread; their completion releases the
    // lock.
    long deadline = System.currentTimeMillis() + 60000;
    while (!initLock.isInitialized() && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    assertTrue(initLock.isInitialized());
  }
}
