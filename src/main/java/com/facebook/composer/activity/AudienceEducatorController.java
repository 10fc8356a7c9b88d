/*
 * Holds everything the composer's audience educator works with, all passed in through one injected
 * constructor. Shared services come from the injector, and the four composer data providers come
 * in assisted, supplied by the composer itself. The fields are package-private and final, so code
 * in the package reads them directly. refreshAudience records whether the viewer's selectable
 * privacy options had loaded when the audience last changed, and pendingAudienceRefresh holds that
 * answer until the next call.
 */
package com.facebook.composer.activity;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.util.TriState;
import com.facebook.composer.ComposerDataProviders$AudienceEducatorDataProvider;
import com.facebook.composer.ComposerDataProviders$CompositionProvider;
import com.facebook.composer.ComposerDataProviders$ConfigurationProvider;
import com.facebook.composer.ComposerDataProviders$PrivacyDataProvider;
import com.facebook.inject.Assisted;
import com.facebook.inject.Lazy;
import com.facebook.privacy.PrivacyOptionsClient;
import com.facebook.privacy.audience.AudienceEducatorManager;
import com.facebook.privacy.educator.AudienceEducatorTooltipGenerator;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The composer's audience educator: it holds what deciding on and showing an educator takes (the
 * educator manager, the gatekeepers of each educator, the privacy client and the composer's data).
 * The composer hands on the launch of an educator's screen through
 * AudienceEducatorController$ActivityLauncherCallback and takes the outcome through
 * AudienceEducatorController$ResultHandlerCallback. The gatekeepers stay providers, so they are
 * read when an educator is considered, not when the composer opens.
 */
public class AudienceEducatorController {
  final AudienceEducatorManager audienceEducatorManager;
  final FbNetworkManager networkManager;
  final FbErrorReporter errorReporter;
  /**
   * The privacy options client and the tooltip generator are Lazy, so neither is built until
   * something first asks for it.
   */
  final Lazy<PrivacyOptionsClient> privacyOptionsClient;
  final Lazy<AudienceEducatorTooltipGenerator> tooltipGenerator;
  final boolean isTablet;
  /**
   * Each gatekeeper is a Provider<TriState>, so each get reads the value current at that moment; a
   * TriState may also be unset.
   */
  final Provider<TriState> isDefaultPostPrivacyEnabled;
  final Provider<TriState> isNewcomerAudienceSelectorEnabled;
  final Provider<TriState> isAudienceAlignmentTuxEnabled;
  final Provider<TriState> isAudienceAlignmentRoadblockEnabled;
  /**
   * The assisted providers are read through on each use, not copied, so the controller sees
   * whatever the composer holds at the time.
   */
  final ComposerDataProviders$AudienceEducatorDataProvider audienceEducatorDataProvider;
  final ComposerDataProviders$CompositionProvider compositionProvider;
  final ComposerDataProviders$ConfigurationProvider configurationProvider;
  final ComposerDataProviders$PrivacyDataProvider privacyDataProvider;

  @Inject
  public AudienceEducatorController(AudienceEducatorManager audienceEducatorManager,
      FbNetworkManager networkManager, FbErrorReporter errorReporter,
      Lazy<PrivacyOptionsClient> privacyOptionsClient,
      Lazy<AudienceEducatorTooltipGenerator> tooltipGenerator, Boolean isTablet,
      Provider<TriState> isDefaultPostPrivacyEnabled,
      Provider<TriState> isNewcomerAudienceSelectorEnabled,
      Provider<TriState> isAudienceAlignmentTuxEnabled,
      Provider<TriState> isAudienceAlignmentRoadblockEnabled,
      @Assisted ComposerDataProviders$AudienceEducatorDataProvider audienceEducatorDataProvider,
      @Assisted ComposerDataProviders$CompositionProvider compositionProvider,
      @Assisted ComposerDataProviders$ConfigurationProvider configurationProvider,
      @Assisted ComposerDataProviders$PrivacyDataProvider privacyDataProvider) {
    this.audienceEducatorManager = audienceEducatorManager;
    this.networkManager = networkManager;
    this.errorReporter = errorReporter;
    this.privacyOptionsClient = privacyOptionsClient;
    this.tooltipGenerator = tooltipGenerator;
    // The injected Boolean is unboxed here, so a null would throw NullPointerException while
    // building the controller.
    this.isTablet = isTablet;
    this.isDefaultPostPrivacyEnabled = isDefaultPostPrivacyEnabled;
    this.isNewcomerAudienceSelectorEnabled = isNewcomerAudienceSelectorEnabled;
    this.isAudienceAlignmentTuxEnabled = isAudienceAlignmentTuxEnabled;
    this.isAudienceAlignmentRoadblockEnabled = isAudienceAlignmentRoadblockEnabled;
    this.audienceEducatorDataProvider = audienceEducatorDataProvider;
    this.compositionProvider = compositionProvider;
    this.configurationProvider = configurationProvider;
    this.privacyDataProvider = privacyDataProvider;
  }

  /**
   * The audience changed under the educator (a tagged person's audience was applied): an educator
   * still pending is shown no more for the old audience.
   */
  public final void refreshAudience() {
    // True only while the selectable privacy data is still null (options not loaded), false once
    // they have loaded. Each call overwrites the flag and does not add to it.
    pendingAudienceRefresh = privacyDataProvider.getPrivacyData().selectablePrivacyData == null;
  }

  /** A refresh asked for before the viewer's audience options had loaded. */
  boolean pendingAudienceRefresh;
}
