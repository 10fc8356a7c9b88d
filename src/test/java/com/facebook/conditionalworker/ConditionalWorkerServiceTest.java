package com.facebook.conditionalworker;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.composer.minutiae.protocol.MinutiaeConditionalWorkerInfo;
import com.facebook.groups.treehouse.app.GroupsApplication;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * In the background and online, the workers run once; the minutiae refresh outside its experiment
 * has no period, and the service does not start itself again at once for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConditionalWorkerServiceTest {
  @Test
  public void aWorkerWithNoPeriodTimesNoRestart() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SignedInSession.signIn(app);
    ConditionalWorkerService service = Robolectric.buildService(ConditionalWorkerService.class).create().get();
    // Each call removes one recorded start. The empty body drains those left by creating the
    // service, so only starts after handleWork are counted.
    while (shadowOf(app).getNextStartedService() != null) {
      // The start's own service starts are not this test's.
    }
    service.handleWork(new Intent(app, ConditionalWorkerService.class));
    // The sleep gives the work time to run. Idling 300 ms then runs its callbacks and any restart
    // posted within that window.
    Thread.sleep(300);
    ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    // Null means nothing asked to start the service again within the 300 ms.
    assertNull(shadowOf(app).getNextStartedService());
    // The minutiae refresh did run, and its run is recorded.
    assertTrue(ConditionalWorkerExecutionRecordManager.getInstance(app.getFbInjector())
        .getLastRunTime(MinutiaeConditionalWorkerInfo.getInstance(app.getFbInjector())) > 0);
  }
}
