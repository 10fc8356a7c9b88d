/*
 * Builds ComposerTipSessionControl instances: the context, the interstitial manager and the five
 * tip-controller factories are fetched from the injector on each call, while the root view, data
 * providers, callbacks and submit controller come from the caller. The class declares no fields,
 * so it keeps nothing between calls.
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
import com.facebook.composer.ComposerSubmitEnabledController;
import com.facebook.composer.tip.AudienceAlignmentPrivacyBubbleControllerProvider;
import com.facebook.composer.tip.AudienceTagExpansionTipControllerProvider;
import com.facebook.composer.tip.AutoEnhancePhotoTipControllerProvider;
import com.facebook.composer.tip.DefaultAudienceTransitionBubbleControllerProvider;
import com.facebook.composer.tip.MinutiaeNuxBubbleInterstitialController$Listener;
import com.facebook.composer.tip.NewcomerAudiencePrivacyBubbleControllerProvider;
import com.facebook.composer.tip.StickyGuardrailInterstitialController$StickyGuardrailCallback;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.interstitial.manager.InterstitialManager;

/**
 * Assisted factory for ComposerTipSessionControl: shared services come from the injector and the
 * per-session views and providers come from the caller.
 */
public class ComposerTipSessionControlProvider
    extends AbstractAssistedProvider<ComposerTipSessionControl> {

  /**
   * Nothing is cached, so every call resolves the services again and returns a new session; a
   * caller that wants one session per composer must keep the returned object. The interstitial
   * manager comes through InterstitialManager.fromInjector(this) rather than getInstance, with
   * this provider as the injector source. No argument is checked for null, and each is handed on
   * as given.
   */
  public final ComposerTipSessionControl createSession(ViewGroup rootView,
      ComposerDataProviders$AudienceEducatorDataProvider audienceEducatorDataProvider,
      ComposerDataProviders$ConfigurationProvider configurationProvider,
      ComposerDataProviders$CompositionProvider compositionProvider,
      ComposerDataProviders$PrivacyDataProvider validPrivacyOptions,
      ComposerDataProviders$TargetDataProvider isFriendsTargetedProvider,
      ComposerDataProviders$PageDataProvider pageDataProvider,
      MinutiaeNuxBubbleInterstitialController$Listener minutiaeNuxListener,
      StickyGuardrailInterstitialController$StickyGuardrailCallback guardrailCallback,
      ComposerSubmitEnabledController submitEnabledController) {
    // Arguments must match the constructor's order, with the injected services first and then the
    // assisted values. Several parameters share a type, so swapping two of them would still
    // compile but hand a provider to the wrong slot.
    return new ComposerTipSessionControl(
        getInstance(Context.class),
        InterstitialManager.fromInjector(this),
        getInstance(
            AudienceTagExpansionTipControllerProvider.class),
        getInstance(
            AudienceAlignmentPrivacyBubbleControllerProvider.class),
        getInstance(
            NewcomerAudiencePrivacyBubbleControllerProvider.class),
        getInstance(
            DefaultAudienceTransitionBubbleControllerProvider.class),
        getInstance(
            AutoEnhancePhotoTipControllerProvider.class),
        rootView,
        audienceEducatorDataProvider,
        configurationProvider,
        compositionProvider,
        validPrivacyOptions,
        isFriendsTargetedProvider,
        pageDataProvider,
        minutiaeNuxListener,
        guardrailCallback,
        submitEnabledController);
  }

}
