/*
 * Wraps one threaded-comments quick experiment together with a quick-experiment controller, so
 * callers can read or reset the experiment without holding either object. Both methods delegate to
 * the controller and pass it the stored experiment.
 */
package com.facebook.feed.threadedcomments.gating;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.api.ufiservices.qe.ThreadedCommentsQuickExperiment;
import com.facebook.api.ufiservices.qe.ThreadedCommentsQuickExperiment$Config;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Controller for ThreadedCommentsQuickExperiment. Use this to access experiment state and configurations.
 */
public class ThreadedCommentsExperimentController {

  private final ThreadedCommentsQuickExperiment experiment;
  private final QuickExperimentController controller;

  @Inject
  public ThreadedCommentsExperimentController(
      ThreadedCommentsQuickExperiment experiment,
      QuickExperimentController controller) {
    this.experiment = experiment;
    this.controller = controller;
  }

  public final ThreadedCommentsQuickExperiment$Config getConfig() {
    return controller.getConfig(experiment);
  }

  public final void resetExperiment() {
    controller.resetExperiment(experiment);
  }

  private static ThreadedCommentsExperimentController create(InjectorLike injector) {
    return new ThreadedCommentsExperimentController(
        ThreadedCommentsQuickExperiment.getInstance(),
        (QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector));
  }

  /**
   * Builds a new wrapper on every call. The experiment comes from its own getInstance, and the
   * controller implementation is resolved from the given injector and used through the
   * QuickExperimentController interface.
   */
  public static ThreadedCommentsExperimentController getInstance(InjectorLike injector) {
    return create(injector);
  }
}
