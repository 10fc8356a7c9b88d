/*
 * Decides whether the audience selector education tooltip may run as a composer interstitial, and
 * shows it anchored to the selectable privacy text. initialize must be called first, because it
 * binds the views and providers and selects the pref key. getState then rejects the tip when it
 * has already been seen, when submit is enabled, when privacy is fixed, or when a post is being
 * edited. show builds a new tooltip and posts its display to the container. dismiss removes the
 * tooltip and optionally records it as seen, and reset detaches the providers.
 */
package com.facebook.composer.tip;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.composer.ComposerDataProviders$ConfigurationProvider;
import com.facebook.composer.ComposerDataProviders$PrivacyDataProvider;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.ComposerInterstitialTip;
import com.facebook.composer.ComposerSubmitEnabledController;
import com.facebook.composer.ComposerTip;
import com.facebook.composer.ComposerTip$Action;
import com.facebook.composer.privacy.ComposerFixedPrivacyData;
import com.facebook.composer.privacy.ComposerFixedPrivacyData$FixedPrivacyType;
import com.facebook.composer.privacy.ComposerPrivacyData;
import com.facebook.fbui.tooltip.Tooltip;
import com.facebook.fbui.tooltip.Tooltip$Theme;
import com.facebook.inject.InjectorLike;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.interstitial.manager.InterstitialTrigger$Action;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.uicontrib.tipseentracker.TipSeenTracker;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;
import com.facebook.interstitial.manager.InterstitialController$InterstitialControllerState;

public class AudienceTypeaheadNuxBubbleInterstitialController implements ComposerInterstitialTip {
  private final Resources resources;
  private final TipSeenTracker tipSeenTracker;

  /**
   * Holds the tooltip from the most recent show; it is null before any show and after dismiss.
   */
  Tooltip tooltip;

  private Context context;
  private ViewGroup container;
  private ComposerDataProviders$PrivacyDataProvider privacyDataProvider;
  private ComposerDataProviders$ConfigurationProvider configurationProvider;
  private ComposerSubmitEnabledController submitEnabledController;

  private static AudienceTypeaheadNuxBubbleInterstitialController createFromInjector(
      InjectorLike injector) {
    return new AudienceTypeaheadNuxBubbleInterstitialController(
        ResourcesMethodAutoProvider.getResources(injector),
        TipSeenTracker.getInstance(injector));
  }

  /**
   * Each call builds a new controller from the injector rather than returning a shared one.
   */
  public static AudienceTypeaheadNuxBubbleInterstitialController getInstance(
      InjectorLike injector) {
    return createFromInjector(injector);
  }

  @Inject
  public AudienceTypeaheadNuxBubbleInterstitialController(
      Resources resources,
      TipSeenTracker tipSeenTracker) {
    this.resources = resources;
    this.tipSeenTracker = tipSeenTracker;
  }

  /**
   * Must run before getState or show; it binds the views and providers and selects the pref
   * key registered for this class.
   */
  public final void initialize(
      Context context,
      ViewGroup container,
      ComposerDataProviders$ConfigurationProvider configurationProvider,
      ComposerDataProviders$PrivacyDataProvider privacyDataProvider,
      ComposerSubmitEnabledController submitEnabledController) {
    this.context = context;
    this.container = container;
    this.privacyDataProvider = privacyDataProvider;
    this.configurationProvider = configurationProvider;
    this.submitEnabledController = submitEnabledController;
    // getClass() is used for the lookup, so a subclass would resolve the pref key of its own
    // registered entry.
    tipSeenTracker.setPrefKey(ComposerInterstitialControllers.forControllerClass(getClass()).prefKey);
  }

  private boolean hasPrivacyDataProvider() {
    // A non-null privacy provider serves as the marker that initialize has run and reset has not
    // run since.
    return privacyDataProvider != null;
  }

  @Override
  public final void reset() {
    // After reset, getState reports INELIGIBLE and show or dismiss fail their state check
    // until initialize runs again. The submit controller is not cleared.
    privacyDataProvider = null;
    configurationProvider = null;
    container = null;
    context = null;
  }

  @Override
  public final String getInterstitialId() {
    return ComposerInterstitialControllers.forControllerClass(getClass()).interstitialId;
  }

  public final ImmutableList<InterstitialTrigger> getTriggers() {
    // The only trigger is the COMPOSER action, so the interstitial manager considers this tip only
    // when the composer opens.
    return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger$Action.COMPOSER));
  }

  public final InterstitialController$InterstitialControllerState getState() {
    // This check must come first, because every later check dereferences a provider that is null
    // before initialize or after reset.
    if (!hasPrivacyDataProvider()) {
      return InterstitialController$InterstitialControllerState.INELIGIBLE;
    }

    // Skip if the tip was seen before or submit is already enabled.
    if (!tipSeenTracker.shouldShow() || submitEnabledController.isSubmitEnabled()) {
      return InterstitialController$InterstitialControllerState.INELIGIBLE;
    }

    // Skip when the privacy is fixed.
    ComposerPrivacyData privacyData = privacyDataProvider.getPrivacyData();
    // A null fixedPrivacyData is treated the same as type NONE, meaning the audience is still
    // selectable.
    if (privacyData.fixedPrivacyData != null &&
        privacyData.fixedPrivacyData.fixedPrivacyType != ComposerFixedPrivacyData$FixedPrivacyType.NONE) {
      return InterstitialController$InterstitialControllerState.INELIGIBLE;
    }

    // Not shown when editing a post.
    if (configurationProvider.getConfiguration().composerType == ComposerType.EDIT) {
      return InterstitialController$InterstitialControllerState.INELIGIBLE;
    }

    return InterstitialController$InterstitialControllerState.ELIGIBLE;
  }

  @Override
  public final void show() {
    // Throws IllegalStateException when called before initialize or after reset.
    Preconditions.checkState(hasPrivacyDataProvider());

    // Each call builds a new Tooltip and overwrites the field.
    tooltip = new Tooltip(context);
    tooltip.setDuration(-1);
    tooltip.setAnchorView(container.findViewById(R.id.selectable_privacy_text));
    tooltip.setText(resources.getString(R.string.composer_audience_selector_education_text));
    tooltip.setTheme(Tooltip$Theme.BLUE);
    // Shown from a posted runnable; dismiss() may clear the tooltip before it runs.
    container.post(new Runnable() {
      @Override
      public void run() {
        if (tooltip != null) {
          tooltip.show();
        }
      }
    });
  }

  @Override
  public final void dismiss(boolean markSeen) {
    Preconditions.checkState(hasPrivacyDataProvider());

    // The null check lets dismiss run safely when show never built a tooltip or when dismiss is
    // called twice.
    if (tooltip != null) {
      tooltip.dismiss();
      tooltip = null;
    }
    // When markSeen is false, the tip stays eligible, and getState may offer it again later.
    if (markSeen) {
      tipSeenTracker.markAsSeen();
    }
  }

  @Override
  public final ComposerTip$Action getAction(ComposerEvent event) {
    // Composer events never drive this tip; it is shown only through the interstitial manager
    // consulting getState.
    return ComposerTip$Action.NONE;
  }

  /**
   * Null signals that this interstitial keeps no saved state, which matches restoreState ignoring
   * its argument.
   */
  public final Class<? extends Parcelable> getStateClass() {
    return null;
  }

  public final void restoreState(Parcelable state) {
  }

  public final ImmutableMap<String, String> getExtraData() {
    return ImmutableMap.of();
  }

  public final long getPriority() {
    return 0L;
  }
}
