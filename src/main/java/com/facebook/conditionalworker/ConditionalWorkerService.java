/*
 * Makes one pass over every bound worker each time the service handles work. It reads the network,
 * foreground and login state once. For each worker it then checks the required states and derives
 * a due time from the last run and the failure count kept by
 * ConditionalWorkerExecutionRecordManager. A worker that is due runs, and its outcome is recorded.
 * The shortest remaining wait among the workers becomes the single delay handed to
 * ConditionalWorkerManager for the next start.
 */
package com.facebook.conditionalworker;

import android.content.Intent;

import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.auth.datastore.impl.LoggedInUserSessionManager;
import com.facebook.base.service.FbIntentService;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.debug.log.BLog;
import com.facebook.inject.FbInjector;

import java.util.Set;

/**
 * Runs every ConditionalWorkerInfo whose required states hold and whose period has passed, then
 * asks ConditionalWorkerManager to start it again when the next worker falls due. A worker that
 * fails waits twice as long for each failure in a row, up to 2^MAX_BACKOFF_SHIFT periods.
 */
public class ConditionalWorkerService extends FbIntentService {
  /**
   * Caps the shift: after six or more failures in a row the wait stays at 64 periods, e.g. 60000
   * ms becomes 3840000 ms.
   */
  private static final int MAX_BACKOFF_SHIFT = 6;

  public ConditionalWorkerService() {
    super("ConditionalWorkerService");
  }

  @Override
  protected final void handleWork(Intent intent) {
    FbInjector injector = getInjector();
    ConditionalWorkerManager manager = ConditionalWorkerManager.getInstance(injector);
    ConditionalWorkerExecutionRecordManager records =
        ConditionalWorkerExecutionRecordManager.getInstance(injector);
    // The states are read once per pass, so every worker in this pass is judged against the same
    // snapshot.
    States$NetworkState networkState = NetworkStateManager.getInstance(injector).getNetworkState();
    boolean appBackgrounded = AppStateManager.getInstance(injector).isAppBackgrounded();
    boolean loggedIn =
        ((LoggedInUserAuthDataStore) LoggedInUserSessionManager.getInstance(injector)).isLoggedIn();
    Set<ConditionalWorkerInfo> workerInfos =
        STATICDI_MULTIBIND_PROVIDER$ConditionalWorkerInfo.buildWorkerInfos(injector);

    // Long.MAX_VALUE marks that no worker asked for a timed restart; this value is never passed to
    // the manager.
    long nextDelay = Long.MAX_VALUE;
    for (ConditionalWorkerInfo workerInfo : workerInfos) {
      if (!workerInfo.getRequiredStates().isSatisfied(networkState, appBackgrounded, loggedIn)) {
        // Waits for a state change, which restarts this service.
        continue;
      }
      // Read once per worker, so time spent running earlier workers in this loop counts toward the
      // later ones.
      long now = System.currentTimeMillis();
      // The wait doubles with each failure in a row: a period of 60000 ms after 3 failures gives
      // 60000 << 3 = 480000 ms.
      long wait = workerInfo.getPeriodMs()
          << Math.min(records.getFailureCount(workerInfo), MAX_BACKOFF_SHIFT);
      long dueTime = records.getLastRunTime(workerInfo) + wait;
      // A worker that is not due yet offers its remaining time for the earliest restart, e.g. due
      // at 500000 with now at 420000 leaves 80000 ms.
      if (now < dueTime) {
        nextDelay = Math.min(nextDelay, dueTime - now);
        continue;
      }
      boolean succeeded = runWorker(workerInfo);
      // Stored on failure too, so the longer wait counts from the failed attempt.
      records.setLastRunTime(workerInfo, now);
      // Success resets the backoff to one period; failure lengthens the next wait, up to the cap.
      if (succeeded) {
        records.clearFailureCount(workerInfo);
        records.markExecuted(workerInfo);
      } else {
        records.incrementFailureCount(workerInfo);
      }
      // A period of 0 is no interval (e.g. the minutiae refresh outside its experiment): such a
      // worker runs on state changes only, and times no restart.
      if (workerInfo.getPeriodMs() > 0) {
        // Uses the failure count just updated, so a worker that failed for the first time asks for
        // twice its period, e.g. 120000 ms for a period of 60000 ms.
        nextDelay = Math.min(nextDelay,
            workerInfo.getPeriodMs() << Math.min(records.getFailureCount(workerInfo), MAX_BACKOFF_SHIFT));
      }
    }
    // When no worker is pending or periodic, nothing is scheduled, and only another start of the
    // service, such as from the app-state receivers, runs the workers again.
    if (nextDelay != Long.MAX_VALUE) {
      manager.scheduleNextExecutionWithDelay(nextDelay);
    }
  }

  /**
   * Turns a RuntimeException thrown by a worker into a logged failure, so one worker cannot end
   * the pass for the others; Errors still propagate.
   */
  private static boolean runWorker(ConditionalWorkerInfo workerInfo) {
    try {
      return workerInfo.run();
    } catch (RuntimeException e) {
      BLog.warning(ConditionalWorkerManager.TAG, "Worker failed: " + workerInfo.getClass().getName(), e);
      return false;
    }
  }
}
