/*
 * Tells the conditional worker framework which app states and interval the verb refresh wants, and
 * performs that refresh. run checks the experiment and then waits for
 * MinutiaeVerbsFetcher.refreshVerbs to finish. The experiment config is read again on every
 * getPeriodMs and run call, so a change to it shows on the next call.
 */
package com.facebook.composer.minutiae.protocol;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.composer.minutiae.abtest.MinutiaeBackgroundUpdateQuickExperiment;
import com.facebook.composer.minutiae.abtest.MinutiaeBackgroundUpdateQuickExperiment$Config;
import com.facebook.conditionalworker.ConditionalWorkerInfo;
import com.facebook.conditionalworker.States;
import com.facebook.conditionalworker.States$AppState;
import com.facebook.conditionalworker.States$NetworkState;
import com.facebook.inject.InjectorLike;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Refreshes the cached minutiae verbs while the app is in the background and online, so that the
 * verb picker opens on a fresh list. The background update experiment turns it on and sets the
 * hours between two refreshes.
 */
public class MinutiaeConditionalWorkerInfo implements ConditionalWorkerInfo {
  /**
   * Requires a connected network and the app in the background. It is shared by all instances
   * because it never changes.
   */
  private static final States REQUIRED_STATES =
      new States(States$NetworkState.CONNECTED, States$AppState.BACKGROUND, true);

  private final QuickExperimentController quickExperimentController;
  private final MinutiaeBackgroundUpdateQuickExperiment backgroundUpdateExperiment;
  private final MinutiaeVerbsFetcher verbsFetcher;

  @Inject
  public MinutiaeConditionalWorkerInfo(
      QuickExperimentController quickExperimentController,
      MinutiaeBackgroundUpdateQuickExperiment backgroundUpdateExperiment,
      MinutiaeVerbsFetcher verbsFetcher) {
    this.quickExperimentController = quickExperimentController;
    this.backgroundUpdateExperiment = backgroundUpdateExperiment;
    this.verbsFetcher = verbsFetcher;
  }

  /**
   * Builds a new worker on every call from injected parts. Among these, the verbs fetcher is a
   * process-wide singleton.
   */
  public static MinutiaeConditionalWorkerInfo getInstance(@Nullable InjectorLike injector) {
    return new MinutiaeConditionalWorkerInfo(
        QuickExperimentControllerImpl.getInstance(injector),
        MinutiaeBackgroundUpdateQuickExperiment.getInstance(injector),
        MinutiaeVerbsFetcher.getInstance(injector));
  }

  private MinutiaeBackgroundUpdateQuickExperiment$Config getConfig() {
    return quickExperimentController.getConfig(backgroundUpdateExperiment);
  }

  @Override
  public final States getRequiredStates() {
    return REQUIRED_STATES;
  }

  @Override
  public final long getPeriodMs() {
    // For example, intervalHours of 6 gives 21,600,000 ms.
    return TimeUnit.HOURS.toMillis(getConfig().intervalHours);
  }

  /** Outside the experiment there is nothing to do; a failed refresh asks for a retry. */
  @Override
  public final boolean run() {
    // When the experiment is off, true is returned without any fetch, so the run counts as done
    // rather than asking for a retry.
    if (!getConfig().enabled) {
      return true;
    }
    try {
      // get() blocks this worker thread until the fetch from the server completes.
      verbsFetcher.refreshVerbs().get();
      return true;
    } catch (InterruptedException e) {
      // The interrupt flag is set again so code further up this thread can still see it.
      Thread.currentThread().interrupt();
      return false;
    } catch (ExecutionException e) {
      // Any exception thrown by the fetch arrives wrapped here. It is dropped and false is
      // returned.
      return false;
    }
  }
}
