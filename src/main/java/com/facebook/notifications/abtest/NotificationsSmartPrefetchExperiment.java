/*
 * Maps quick experiment parameters to a NotificationsSmartPrefetchExperiment$Config and answers
 * each question through the shared controller. Every getter goes through readConfig, which logs
 * exposure and then asks the controller for this experiment's config. The controller's config
 * comes from getConfig below. reset asks the controller to drop what it has read, so later getters
 * read again.
 */
package com.facebook.notifications.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import javax.inject.Inject;

/**
 * Smart prefetching of notification stories' feedback: whether it is on, how many stories it
 * prefetches, and whether it checks a story's feedback context first. Each answer logs exposure.
 */
public class NotificationsSmartPrefetchExperiment
    implements QuickExperiment<NotificationsSmartPrefetchExperiment$Config> {
  /**
   * Lazy, so the controller is only resolved on the first getter or reset call.
   */
  private final Lazy<QuickExperimentController> quickExperimentController;

  @Inject
  public NotificationsSmartPrefetchExperiment(Lazy<QuickExperimentController> quickExperimentController) {
    this.quickExperimentController = quickExperimentController;
  }

  /**
   * Builds a new instance on every call; instances are not shared through this method.
   */
  public static NotificationsSmartPrefetchExperiment getInstance(InjectorLike injector) {
    return new NotificationsSmartPrefetchExperiment(QuickExperimentControllerImpl.getLazy(injector));
  }

  /**
   * Missing parameters fall back to off, zero stories and no feedback check, so a user outside the
   * experiment gets prefetching disabled.
   */
  @Override
  public final NotificationsSmartPrefetchExperiment$Config getConfig(QuickExperimentParameters parameters) {
    return new NotificationsSmartPrefetchExperiment$Config(
        parameters.getBoolean("smart_prefetch_active", false),
        parameters.getInt("prefetch_count", 0),
        parameters.getBoolean("check_feedback_context", false));
  }

  /**
   * Exposure is logged before the read on every call, so reading all three values logs exposure
   * three times.
   */
  private NotificationsSmartPrefetchExperiment$Config readConfig() {
    QuickExperimentController controller = quickExperimentController.get();
    controller.logExposure(this);
    return controller.getConfig(this);
  }

  /** Drops the config read so far, so that the next answer reads the user's current group. */
  public final void reset() {
    quickExperimentController.get().resetExperiment(this);
  }

  public final boolean isSmartPrefetchActive() {
    return readConfig().smartPrefetchActive;
  }

  public final int getPrefetchCount() {
    return readConfig().prefetchCount;
  }

  public final boolean shouldCheckFeedbackContext() {
    return readConfig().checkFeedbackContext;
  }
}
