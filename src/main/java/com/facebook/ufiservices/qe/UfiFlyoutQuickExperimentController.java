/*
 * Answers UFI flyout feature questions by checking the device year class and by reading the
 * configs of three experiments through one shared QuickExperimentController. Comment posting needs
 * three flags at once: add-comment enabled, offline mutations enabled and add-comment allowed.
 * These are checked left to right with short-circuiting. Only shouldFetchEarlierComments and
 * exposeOfflineMutations log exposure; the other checks read config without logging it.
 */
package com.facebook.ufiservices.qe;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.api.ufiservices.qe.AddCommentExperiment;
import com.facebook.api.ufiservices.qe.FetchCommentsEarlierExperiment;
import com.facebook.common.devicesegment.DeviceSegment;
import com.facebook.inject.InjectorLike;
import com.facebook.offlinemode.qe.OfflineGraphQlMutationsQuickExperiment;

import javax.inject.Inject;
import com.facebook.api.ufiservices.qe.AddCommentExperiment$Config;
import com.facebook.api.ufiservices.qe.FetchCommentsEarlierExperiment$Config;
import com.facebook.offlinemode.qe.OfflineGraphQlMutationsQuickExperiment$Config;

public class UfiFlyoutQuickExperimentController {

  private final DeviceSegment deviceSegment;
  private final AddCommentExperiment addCommentExperiment;
  private final FetchCommentsEarlierExperiment fetchCommentsEarlierExperiment;
  private final QuickExperimentController quickExperimentController;
  private final OfflineGraphQlMutationsQuickExperiment offlineMutationsExperiment;

  /**
   * No caching happens here, so every call builds a new controller, taking each dependency from
   * its own getInstance.
   */
  public static UfiFlyoutQuickExperimentController getInstance(InjectorLike injector) {
    return create(injector);
  }

  private static UfiFlyoutQuickExperimentController create(InjectorLike injector) {
    return new UfiFlyoutQuickExperimentController(
        DeviceSegment.getInstance(injector),
        AddCommentExperiment.getInstance(injector),
        QuickExperimentControllerImpl.getInstance(injector),
        OfflineGraphQlMutationsQuickExperiment.getInstance(injector),
        FetchCommentsEarlierExperiment.getInstance(injector));
  }

  @Inject
  public UfiFlyoutQuickExperimentController(
      DeviceSegment deviceSegmentProifider,
      AddCommentExperiment addCommentExperiment,
      QuickExperimentController quickExperimentController,
      OfflineGraphQlMutationsQuickExperiment offlineMutationsExperiment,
      FetchCommentsEarlierExperiment fetchCommentsEarlierExperiment) {
    this.deviceSegment = deviceSegmentProifider;
    this.quickExperimentController = quickExperimentController;
    this.addCommentExperiment = addCommentExperiment;
    this.offlineMutationsExperiment = offlineMutationsExperiment;
    this.fetchCommentsEarlierExperiment = fetchCommentsEarlierExperiment;
  }

  /**
   * Whether the device's year class is 2011 or later.
   */
  public final boolean isEnabled() {
    return deviceSegment.isAtLeast(2011);
  }

  /**
   * The config is fetched from the controller on every call; exposure is not logged.
   */
  private boolean isAddCommentEnabled() {
    final AddCommentExperiment$Config addComment = quickExperimentController
        .getConfig(addCommentExperiment);
    return addComment.addCommentEnabled;
  }

  private boolean isOfflineMutationsEnabled() {
    final OfflineGraphQlMutationsQuickExperiment$Config offlineMutations =
        quickExperimentController
            .getConfig(offlineMutationsExperiment);
    return offlineMutations.offlineMutationsEnabled;
  }

  /**
   * Tracks exposure to the offline mutations experiment.
   */
  public final void exposeOfflineMutations() {
    quickExperimentController.logExposure(offlineMutationsExperiment);
  }

  /**
   * Reads the same AddCommentExperiment config as isAddCommentEnabled but returns a different
   * flag.
   */
  private boolean isAddCommentAllowed() {
    final AddCommentExperiment$Config addCommentConfig = quickExperimentController
        .getConfig(addCommentExperiment);
    return addCommentConfig.addCommentAllowed;
  }

  public final boolean isOfflineCommentingEnabled() {
    // If add-comment is disabled, the offline mutations config is never read, because &&
    // short-circuits.
    return isAddCommentEnabled() && isOfflineMutationsEnabled();
  }

  public final boolean shouldFetchEarlierComments() {
    // Exposure is logged on every call and before the config is read, so each check counts as an
    // exposure.
    quickExperimentController.logExposure(fetchCommentsEarlierExperiment);
    final FetchCommentsEarlierExperiment$Config config =
        quickExperimentController.getConfig(fetchCommentsEarlierExperiment);
    return config.fetchEarlier;
  }

  public final boolean isCommentPostingEnabled() {
    // For example, add-comment enabled and offline mutations enabled but add-comment not allowed
    // gives false; all three flags must be true.
    return isOfflineCommentingEnabled() && isAddCommentAllowed();
  }

}
