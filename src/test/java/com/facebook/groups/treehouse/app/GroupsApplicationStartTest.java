package com.facebook.groups.treehouse.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.init.AppInitLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app starts: its injector is built from the main process' modules and its initializers run;
 * error reports carry the network log.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsApplicationStartTest {
  @Test
  public void startRunsTheInitializersAndReleasesTheInitLock() throws Exception {
    // Robolectric builds this application for the test, so its injector is the one the start-up
    // initializers used.
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    AppInitLock initLock = AppInitLock.getInstance(app.getFbInjector());
    // The high-priority initializers run on a background thread; their completion releases the lock.
    long deadline = System.currentTimeMillis() + 60000;
    // The lock is released off the main thread, so this polls. Each pass idles the main looper so
    // work posted there can run. The 60 s budget is shared with the receiver wait below.
    while (!initLock.isInitialized() && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    assertTrue(initLock.isInitialized());

    // The network manager, started on the UI thread after the lock, keeps the connectivity changes
    // it passes on for error reports' network log.
    Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
    // The receiver registers only after the lock, so a broadcast sent earlier would reach no one.
    // This wait uses what is left of the same deadline.
    while (shadowOf(app).getReceiversForIntent(change).isEmpty() && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    app.sendBroadcast(change);
    ShadowLooper.idleMainLooper();
    FbErrorReporterImpl.getInstance(app.getFbInjector()).softReport("start_test", "report");
    // get(0) takes the soft report to be the first log entry under this tag in the test.
    String report = ShadowLog.getLogsForTag("FbErrorReporter").get(0).msg;
    // (?s) lets .* span the report's lines. The network log must start its own line and carry a
    // bracketed number before the message.
    assertTrue(report, report.matches("(?s).*\nnetwork_log=\\[\\d+\\] Connectivity changed: .*"));
  }
}
