/*
 * Holds one composer session's root view, data providers and callbacks, and uses them to build,
 * wire and reset the composer's tips. The context, the interstitial manager and five
 * tip-controller factories come from injection, while the remaining values are per-session and
 * fixed at construction. createTips asks the factories for a fresh set of five tip controllers,
 * initializeInterstitialControllers hands the session's providers to six controllers owned by the
 * interstitial manager, and resetTips and resetInterstitialTips clear them again. Within this
 * class the interstitial controllers receive this session's providers only through
 * initializeInterstitialControllers.
 */
package com.facebook.composer.ui.dialog;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.composer.ComposerDataProviders$AudienceEducatorDataProvider;
import com.facebook.composer.ComposerDataProviders$CompositionProvider;
import com.facebook.composer.ComposerDataProviders$ConfigurationProvider;
import com.facebook.composer.ComposerDataProviders$PageDataProvider;
import com.facebook.composer.ComposerDataProviders$PrivacyDataProvider;
import com.facebook.composer.ComposerDataProviders$TargetDataProvider;
import com.facebook.composer.ComposerInterstitialTip;
import com.facebook.composer.ComposerSubmitEnabledController;
import com.facebook.composer.ComposerTip;
import com.facebook.composer.tip.AudienceAlignmentPrivacyBubbleControllerProvider;
import com.facebook.composer.tip.AudienceTagExpansionTipControllerProvider;
import com.facebook.composer.tip.AudienceTypeaheadNuxBubbleInterstitialController;
import com.facebook.composer.tip.AudienceTypeaheadShareNuxBubbleInterstitialController;
import com.facebook.composer.tip.AutoEnhancePhotoTipControllerProvider;
import com.facebook.composer.tip.ComposerInterstitialControllers;
import com.facebook.composer.tip.DefaultAudienceTransitionBubbleControllerProvider;
import com.facebook.composer.tip.MinutiaeNuxBubbleInterstitialController;
import com.facebook.composer.tip.MinutiaeNuxBubbleInterstitialController$Listener;
import com.facebook.composer.tip.NewcomerAudiencePrivacyBubbleControllerProvider;
import com.facebook.composer.tip.PublishModeSelectorNuxBubbleInterstitialController;
import com.facebook.composer.tip.RidgeNuxBubbleInterstitialController;
import com.facebook.composer.tip.StickyGuardrailInterstitialController;
import com.facebook.composer.tip.StickyGuardrailInterstitialController$StickyGuardrailCallback;
import com.facebook.inject.Assisted;
import com.facebook.interstitial.manager.InterstitialManager;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * Every field is final and set once by the constructor, so a session's root view, providers and
 * callbacks cannot be swapped later; a different root view needs a new session.
 */
public class ComposerTipSessionControl {

  private final Context context;
  /**
   * Supplies the interstitial controllers by id; this class neither creates nor stores them, it
   * only configures and resets the instances the manager returns.
   */
  private final InterstitialManager interstitialManager;
  /**
   * The five factories from here through autoEnhanceBubbleControllerProvider are used only by
   * createTips, and each call asks them for new controllers.
   */
  private final AudienceTagExpansionTipControllerProvider tagExpansionTipControllerProvider;
  private final AudienceAlignmentPrivacyBubbleControllerProvider privacyBubbleControllerProvider;
  private final NewcomerAudiencePrivacyBubbleControllerProvider newcomerAudiencePrivacyBubbleControllerProvider;
  private final DefaultAudienceTransitionBubbleControllerProvider audienceTransitionBubbleControllerProvider;
  private final AutoEnhancePhotoTipControllerProvider autoEnhanceBubbleControllerProvider;
  /**
   * Passed to all five tip factories and to five of the six interstitial controllers; the sticky
   * guardrail controller's bind does not receive it.
   */
  private final ViewGroup rootView;
  /**
   * Used only by the alignment, newcomer and default-audience transition factories in createTips,
   * never by the interstitial controllers.
   */
  private final ComposerDataProviders$AudienceEducatorDataProvider audienceEducatorDataProvider;
  /**
   * Passed to all six interstitial controllers, while none of the createTips factories take it.
   */
  private final ComposerDataProviders$ConfigurationProvider configurationProvider;
  private final ComposerDataProviders$CompositionProvider compositionProvider;
  /**
   * Used by the default-audience transition factory and by the audience typeahead NUX and sticky
   * guardrail controllers.
   */
  private final ComposerDataProviders$PrivacyDataProvider validPrivacyOptions;
  /**
   * Together with compositionProvider, this goes only to the minutiae, ridge and publish-mode
   * selector controllers.
   */
  private final ComposerDataProviders$TargetDataProvider isFriendsTargetedProvider;
  /**
   * Only the minutiae reshare controller receives this and the listener below.
   */
  private final ComposerDataProviders$PageDataProvider pageDataProvider;
  private final MinutiaeNuxBubbleInterstitialController$Listener listener;
  /**
   * Handed only to the sticky guardrail controller's bind.
   */
  private final StickyGuardrailInterstitialController$StickyGuardrailCallback guardrailCallback;
  /**
   * Only the audience typeahead NUX controller receives this.
   */
  private final ComposerSubmitEnabledController submitEnabledController;

  /**
   * Package-private and stores its arguments unchanged; none is checked for null.
   */
  @Inject
  ComposerTipSessionControl(
      Context context,
      InterstitialManager interstitialManager,
      AudienceTagExpansionTipControllerProvider tagExpansionTipControllerProvider,
      AudienceAlignmentPrivacyBubbleControllerProvider privacyBubbleControllerProvider,
      NewcomerAudiencePrivacyBubbleControllerProvider newcomerAudiencePrivacyBubbleControllerProvider,
      DefaultAudienceTransitionBubbleControllerProvider audienceTransitionBubbleControllerProvider,
      AutoEnhancePhotoTipControllerProvider autoEnhanceBubbleControllerProvider,
      @Assisted ViewGroup rootView,
      @Assisted ComposerDataProviders$AudienceEducatorDataProvider audienceEducatorDataProvider,
      @Assisted ComposerDataProviders$ConfigurationProvider configurationProvider,
      @Assisted ComposerDataProviders$CompositionProvider compositionProvider,
      @Assisted ComposerDataProviders$PrivacyDataProvider validPrivacyOptions,
      @Assisted ComposerDataProviders$TargetDataProvider isFriendsTargetedProvider,
      @Assisted ComposerDataProviders$PageDataProvider pageDataProvider,
      @Assisted MinutiaeNuxBubbleInterstitialController$Listener listener,
      @Assisted StickyGuardrailInterstitialController$StickyGuardrailCallback guardrailCallback,
      @Assisted ComposerSubmitEnabledController submitEnabledController) {
    this.context = context;
    this.interstitialManager = interstitialManager;
    this.tagExpansionTipControllerProvider = tagExpansionTipControllerProvider;
    this.privacyBubbleControllerProvider = privacyBubbleControllerProvider;
    this.newcomerAudiencePrivacyBubbleControllerProvider = newcomerAudiencePrivacyBubbleControllerProvider;
    this.audienceTransitionBubbleControllerProvider = audienceTransitionBubbleControllerProvider;
    this.autoEnhanceBubbleControllerProvider = autoEnhanceBubbleControllerProvider;
    this.rootView = rootView;
    this.audienceEducatorDataProvider = audienceEducatorDataProvider;
    this.configurationProvider = configurationProvider;
    this.compositionProvider = compositionProvider;
    this.validPrivacyOptions = validPrivacyOptions;
    this.isFriendsTargetedProvider = isFriendsTargetedProvider;
    this.pageDataProvider = pageDataProvider;
    this.listener = listener;
    this.guardrailCallback = guardrailCallback;
    this.submitEnabledController = submitEnabledController;
  }

  /**
   * Each call builds new controllers, so tips made by one call are separate from those made by
   * another. ImmutableSet drops duplicates by equals, so if two controllers compare equal only one
   * of them is kept.
   */
  public final ImmutableSet<ComposerTip> createTips() {
    // ImmutableSet.of keeps the given order, so iteration and resetTips go tag expansion,
    // alignment, newcomer, transition, auto-enhance; it also throws NullPointerException if any
    // factory returns null.
    return ImmutableSet.of(
        tagExpansionTipControllerProvider.create(rootView),
        privacyBubbleControllerProvider.create(rootView, audienceEducatorDataProvider),
        newcomerAudiencePrivacyBubbleControllerProvider.createController(rootView, audienceEducatorDataProvider),
        audienceTransitionBubbleControllerProvider.create(rootView, audienceEducatorDataProvider, validPrivacyOptions),
        autoEnhanceBubbleControllerProvider.create(rootView));
  }

  /**
   * Controllers are looked up by interstitial id and cast to their concrete classes, so each id
   * must be registered with a controller of exactly that class or the cast throws
   * ClassCastException. Different controllers need different subsets of the session's providers.
   */
  public final void initializeInterstitialControllers() {
    ((AudienceTypeaheadNuxBubbleInterstitialController)  interstitialManager.getController(
        ComposerInterstitialControllers.AUDIENCE_TYPEAHEAD_NUX.interstitialId))
        .initialize(context, rootView, configurationProvider, validPrivacyOptions, submitEnabledController);
    ((AudienceTypeaheadShareNuxBubbleInterstitialController)  interstitialManager.getController(
        ComposerInterstitialControllers.AUDIENCE_TYPEAHEAD_SHARE_NUX.interstitialId))
        .initialize(context, rootView, configurationProvider);
    ((MinutiaeNuxBubbleInterstitialController) interstitialManager.getController(
        ComposerInterstitialControllers.MINUTIAE_RESHARE_NUX.interstitialId))
        .initialize(context, rootView, configurationProvider, compositionProvider, isFriendsTargetedProvider,
            pageDataProvider, listener);
    ((RidgeNuxBubbleInterstitialController) interstitialManager.getController(
        ComposerInterstitialControllers.RIDGE_NUX.interstitialId))
        .initialize(context, rootView, configurationProvider, compositionProvider, isFriendsTargetedProvider);
    ((StickyGuardrailInterstitialController) interstitialManager.getController(
        ComposerInterstitialControllers.STICKY_GUARDRAIL.interstitialId))
        .bind(context, validPrivacyOptions, configurationProvider, guardrailCallback);
    ((PublishModeSelectorNuxBubbleInterstitialController) interstitialManager.getController(
        ComposerInterstitialControllers.PUBLISH_MODE_SELECTOR_NUX.interstitialId))
        .initialize(context, rootView, configurationProvider, compositionProvider, isFriendsTargetedProvider);
  }

  /**
   * Static because it resets whatever set it is given; it does not depend on this session's state.
   * An empty set does nothing.
   */
  public static void resetTips(ImmutableSet<ComposerTip> tipControllers) {
    // Resets run in the set's iteration order; a null set throws NullPointerException when the
    // loop starts.
    for (ComposerTip cc : tipControllers) {
      cc.reset();
    }
  }

  /**
   * Unlike resetTips, this works on the manager's controllers rather than a set from createTips,
   * so the five tip controllers are left untouched.
   */
  public final void resetInterstitialTips() {
    // Goes over every ComposerInterstitialControllers constant, so every constant's controller
    // must implement ComposerInterstitialTip or the cast throws ClassCastException. This covers
    // more than the six controllers set up in initializeInterstitialControllers.
    for (ComposerInterstitialControllers cic : ComposerInterstitialControllers.values()) {
      ((ComposerInterstitialTip) interstitialManager.getController(cic.interstitialId)).reset();
    }
  }
}
