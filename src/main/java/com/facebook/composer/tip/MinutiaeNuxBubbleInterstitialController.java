/*
 * The expected order is initialize, then the interstitial manager's getState, then show and
 * dismiss, then reset. initialize finds the minutiae button under the footer stub and sets the
 * tracker's pref key from the controller table. getState reports ELIGIBLE only while that button
 * is visible and attached to a window, the tip is unseen, and the composer is a share aimed at no
 * target or at a user. show builds a blue tooltip on the button that dismisses itself and marks
 * itself seen when tapped.
 */
package com.facebook.composer.tip;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.composer.ComposerDataProviders$CompositionProvider;
import com.facebook.composer.ComposerDataProviders$ConfigurationProvider;
import com.facebook.composer.ComposerDataProviders$PageDataProvider;
import com.facebook.composer.ComposerDataProviders$TargetDataProvider;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.ComposerInterstitialTip;
import com.facebook.composer.ComposerTip$Action;
import com.facebook.fbui.tooltip.Tooltip;
import com.facebook.fbui.tooltip.Tooltip$OnTooltipClickListener;
import com.facebook.fbui.tooltip.Tooltip$Theme;
import com.facebook.inject.InjectorLike;
import com.facebook.interstitial.manager.InterstitialController$InterstitialControllerState;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.interstitial.manager.InterstitialTrigger$Action;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.composer.model.TargetType;
import com.facebook.uicontrib.tipseentracker.TipSeenTracker;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;

/**
 * Interstitial tip shown when the viewer reshares a post: a bubble at the minutiae button saying
 * that a feeling or activity can be added to the share. Closing it tells the composer's listener.
 */
public class MinutiaeNuxBubbleInterstitialController implements ComposerInterstitialTip {
  private final TipSeenTracker tipSeenTracker;
  /**
   * Null until initialize and again after reset; getState checks it first, so the providers set in
   * the same initialize call are never read while unset.
   */
  private Context context;
  private ComposerDataProviders$ConfigurationProvider configurationProvider;
  private ComposerDataProviders$TargetDataProvider targetDataProvider;
  private MinutiaeNuxBubbleInterstitialController$Listener listener;
  /**
   * Stays null when the footer stub or the button is not found, which keeps getState INELIGIBLE.
   */
  private View anchorView;
  private Tooltip tooltip;

  @Inject
  public MinutiaeNuxBubbleInterstitialController(TipSeenTracker tipSeenTracker) {
    this.tipSeenTracker = tipSeenTracker;
  }

  /**
   * Static factory for the auto provider; the tracker is fetched from the given injector.
   */
  public static MinutiaeNuxBubbleInterstitialController fromInjector(InjectorLike injector) {
    return new MinutiaeNuxBubbleInterstitialController(TipSeenTracker.getInstance(injector));
  }

  @Override
  public final String getInterstitialId() {
    // The id comes from the controller table by runtime class, so it always matches the pref key
    // set in initialize.
    return ComposerInterstitialControllers.forControllerClass(getClass()).interstitialId;
  }

  public final Class<? extends Parcelable> getDataClass() {
    return null;
  }

  public final void onRestoreState(Parcelable state) {
  }

  public final InterstitialController$InterstitialControllerState getState() {
    // Tests the tracker and the anchor view before reading any provider. The window-token test
    // requires the button to be attached to a window, not merely visible.
    if (context == null || !tipSeenTracker.shouldShow() || anchorView == null
        || anchorView.getVisibility() != View.VISIBLE || anchorView.getWindowToken() == null) {
      return InterstitialController$InterstitialControllerState.INELIGIBLE;
    }
    TargetType targetType = targetDataProvider.getTargetData().targetType;
    // Example: a share composer with target type USER or UNDIRECTED is eligible. Any other target
    // type, or any composer type other than SHARE, is ineligible.
    boolean isEligible =
        configurationProvider.getConfiguration().composerType == ComposerType.SHARE
            && (targetType == TargetType.UNDIRECTED || targetType == TargetType.USER);
    return isEligible
        ? InterstitialController$InterstitialControllerState.ELIGIBLE
        : InterstitialController$InterstitialControllerState.INELIGIBLE;
  }

  public final ImmutableList<InterstitialTrigger> getTriggers() {
    // The only trigger is COMPOSER, so the manager considers this tip only in the composer.
    return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger$Action.COMPOSER));
  }

  public final ImmutableMap<String, String> getExtraData() {
    return null;
  }

  public final long getDisplayDelay() {
    return 0;
  }

  @Override
  public final ComposerTip$Action getAction(ComposerEvent event) {
    // Shown only through the interstitial manager.
    return ComposerTip$Action.NONE;
  }

  /** The composition and page data are taken for the session; the share's target decides. */
  public final void initialize(
      Context context,
      ViewGroup viewGroup,
      ComposerDataProviders$ConfigurationProvider composerConfigurationProvider,
      ComposerDataProviders$CompositionProvider composerCompositionProvider,
      ComposerDataProviders$TargetDataProvider composerTargetDataProvider,
      ComposerDataProviders$PageDataProvider pageDataProvider,
      MinutiaeNuxBubbleInterstitialController$Listener listener) {
    this.context = context;
    ViewGroup footerStub = (ViewGroup) viewGroup.findViewById(R.id.composer_footer_stub);
    if (footerStub != null) {
      anchorView = footerStub.findViewById(R.id.minutiae_button);
    }
    this.configurationProvider = composerConfigurationProvider;
    this.targetDataProvider = composerTargetDataProvider;
    this.listener = listener;
    // The key is set here, so getState and dismiss must come after initialize to read and write
    // this tip's preference.
    tipSeenTracker.setPrefKey(ComposerInterstitialControllers.forControllerClass(getClass()).prefKey);
  }

  @Override
  public final void reset() {
    // Clears every reference tied to the session, so after reset getState reports INELIGIBLE and
    // show throws.
    anchorView = null;
    context = null;
    configurationProvider = null;
    targetDataProvider = null;
    listener = null;
    // Only a tooltip that is showing is dismissed, but the field is cleared either way.
    if (tooltip != null && tooltip.isShowing()) {
      tooltip.dismiss();
    }
    tooltip = null;
  }

  @Override
  public final void show() {
    // show needs initialize to have run first; after reset, or before initialize, it throws
    // IllegalStateException.
    Preconditions.checkState(context != null);
    tooltip = new Tooltip(context);
    tooltip.setText(context.getResources().getString(R.string.minutiae_verb_picker_nux));
    tooltip.setTheme(Tooltip$Theme.BLUE);
    tooltip.setDuration(-1);
    // Tapping the bubble runs dismiss(true), which hides it, marks it seen and notifies the
    // listener.
    tooltip.setOnTooltipClickListener(new Tooltip$OnTooltipClickListener() {
      @Override
      public void onTooltipClick() {
        dismiss(true);
      }
    });
    tooltip.showAt(anchorView);
  }

  @Override
  public final void dismiss(boolean markSeen) {
    // The tooltip field is cleared only when a showing tooltip was dismissed.
    if (tooltip != null && tooltip.isShowing()) {
      tooltip.dismiss();
      tooltip = null;
    }
    // Marks the tip seen through the tracker whose shouldShow gates getState.
    if (markSeen) {
      tipSeenTracker.markAsSeen();
    }
    // The listener is told even when no tooltip was showing; after reset it is null and is
    // skipped.
    if (listener != null) {
      listener.onMinutiaeNuxBubbleDismissed();
    }
  }
}
