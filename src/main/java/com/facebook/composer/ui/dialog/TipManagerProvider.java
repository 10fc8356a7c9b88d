/*
 * Builds TipManager instances for the composer through assisted injection. Some collaborators come
 * from the injector: the interstitial manager, the error reporter and a
 * ComposerTipSessionControlProvider. The rest are passed in by the caller for one composer: its
 * root view, its data providers, the minutiae NUX and sticky guardrail listeners and the
 * submit-enabled controller. These are merged into a single constructor call.
 */
package com.facebook.composer.ui.dialog;

import android.view.ViewGroup;

import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.composer.ComposerDataProviders$AudienceEducatorDataProvider;
import com.facebook.composer.ComposerDataProviders$CompositionProvider;
import com.facebook.composer.ComposerDataProviders$ConfigurationProvider;
import com.facebook.composer.ComposerDataProviders$PageDataProvider;
import com.facebook.composer.ComposerDataProviders$PrivacyDataProvider;
import com.facebook.composer.ComposerDataProviders$TargetDataProvider;
import com.facebook.composer.ComposerSubmitEnabledController;
import com.facebook.composer.tip.MinutiaeNuxBubbleInterstitialController$Listener;
import com.facebook.composer.tip.StickyGuardrailInterstitialController$StickyGuardrailCallback;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.interstitial.manager.InterstitialManager;

public class TipManagerProvider extends AbstractAssistedProvider<TipManager> {

  /**
   * Each call returns a new TipManager. The caller's objects are handed on unchanged, so their
   * lifetimes stay with the composer that supplies them.
   */
  public final TipManager createManager(ViewGroup rootView,
      ComposerDataProviders$AudienceEducatorDataProvider audienceEducatorDataProvider,
      ComposerDataProviders$ConfigurationProvider configurationProvider,
      ComposerDataProviders$CompositionProvider compositionProvider,
      ComposerDataProviders$PrivacyDataProvider validPrivacyOptions,
      ComposerDataProviders$TargetDataProvider isFriendsTargetedProvider,
      ComposerDataProviders$PageDataProvider pageDataProvider,
      MinutiaeNuxBubbleInterstitialController$Listener minutiaeNuxListener,
      StickyGuardrailInterstitialController$StickyGuardrailCallback guardrailCallback,
      ComposerSubmitEnabledController submitEnabledController) {
    // The TipManager constructor takes its arguments by position. Adding or reordering a parameter
    // means updating this call in the same order, with the injector-supplied services first.
    return new TipManager(
        InterstitialManager.fromInjector(this),
        FbErrorReporterImpl.getInstance(this),
        getInstance(ComposerTipSessionControlProvider.class),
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
