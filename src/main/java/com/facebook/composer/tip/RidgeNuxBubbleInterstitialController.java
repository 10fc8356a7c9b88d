/*
 * Decides whether a tooltip pointing at the minutiae button in the composer footer may be shown,
 * and shows it there when asked. initialize binds the context and composer data providers, finds
 * the button as the anchor and sets the tracker's preference key. getState requires an unseen tip,
 * a user who has not opted in, a visible attached anchor and a user or undirected non-SHARE post.
 * show displays a blue tooltip whose click dismisses it and marks it seen, and reset clears every
 * bound reference.
 */
package com.facebook.composer.tip;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.audiofingerprinting.gating.IsRidgeEnabled;
import com.facebook.audiofingerprinting.module.TriState_IsRidgeEnabledMethodAutoProvider;
import com.facebook.common.util.TriState;
import com.facebook.composer.ComposerDataProviders$CompositionProvider;
import com.facebook.composer.ComposerDataProviders$ConfigurationProvider;
import com.facebook.composer.ComposerDataProviders$TargetDataProvider;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.ComposerInterstitialTip;
import com.facebook.composer.ComposerTip;
import com.facebook.composer.ComposerTip$Action;
import com.facebook.composer.minutiae.util.RidgeOptInController;
import com.facebook.fbui.tooltip.Tooltip;
import com.facebook.fbui.tooltip.Tooltip$OnTooltipClickListener;
import com.facebook.fbui.tooltip.Tooltip$Theme;
import com.facebook.inject.InjectorLike;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.interstitial.manager.InterstitialTrigger$Action;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.ipc.composer.model.TargetType;
import com.facebook.uicontrib.tipseentracker.TipSeenTracker;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.interstitial.manager.InterstitialController$InterstitialControllerState;

/**
 * initialize must run before show or dismiss, whose state checks throw otherwise; until then
 * getState just reports INELIGIBLE.
 */
public class RidgeNuxBubbleInterstitialController implements ComposerInterstitialTip {
  private final Provider<TriState> ridgeEnabledProvider;
  private final RidgeOptInController ridgeOptInController;
  private Context context;
  private ComposerDataProviders$ConfigurationProvider configurationProvider;
  private ComposerDataProviders$CompositionProvider compositionProvider;
  private ComposerDataProviders$TargetDataProvider targetDataProvider;
  /**
   * Stays null when the container has no footer stub, which makes getState report INELIGIBLE.
   */
  private View anchorView;
  private Tooltip tooltip;

  private final TipSeenTracker tipSeenTracker;

  @Override
  public final String getInterstitialId() {
    return ComposerInterstitialControllers.forControllerClass(getClass()).interstitialId;
  }

  public final Class<? extends Parcelable> getDataClass() {
    return null;
  }

  public final void onRestoreState(Parcelable state) {

  }

  public final InterstitialController$InterstitialControllerState getState() {
    // The tip is withheld from users whom RidgeOptInController already reports as opted in.
    if (!hasContext() ||
        !tipSeenTracker.shouldShow() ||
        ridgeOptInController.isRidgeOptedIn()) {
      return InterstitialController$InterstitialControllerState.INELIGIBLE;
    }
    // The anchor must exist, have VISIBLE visibility rather than INVISIBLE or GONE, and be
    // attached to a window.
    if (anchorView == null || anchorView.getVisibility() != View.VISIBLE ||
        anchorView.getWindowToken() == null) {
      return InterstitialController$InterstitialControllerState.INELIGIBLE;
    }
    // Example: a USER target with the gate on, outside the control group, with no cross-post and a
    // non-SHARE composer yields ELIGIBLE; any target type other than UNDIRECTED or USER yields
    // INELIGIBLE.
    boolean isEligible =
        (targetDataProvider.getTargetData().targetType == TargetType.UNDIRECTED ||
            targetDataProvider.getTargetData().targetType == TargetType.USER) &&
        ridgeEnabledProvider.get().asBoolean(false) &&
        !compositionProvider.getComposition().isControlGroup() &&
        !compositionProvider.getComposition().hasCrossPost() &&
        configurationProvider.getConfiguration().composerType != ComposerType.SHARE;
    return isEligible
        ? InterstitialController$InterstitialControllerState.ELIGIBLE
        : InterstitialController$InterstitialControllerState.INELIGIBLE;
  }

  public final ImmutableList<InterstitialTrigger> getTriggers() {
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
    // Returns NONE for every event, so composer events never show or hide this tip through this
    // method.
    return ComposerTip$Action.NONE;
  }

  private boolean hasContext() {
    return context != null;
  }

  /**
   * Only stores dependencies; the tracker's preference key is set later in initialize.
   */
  @Inject
  public RidgeNuxBubbleInterstitialController(
      TipSeenTracker tipSeenTracker,
      @IsRidgeEnabled Provider<TriState> ridgeEnabledProvider,
      RidgeOptInController ridgeOptInController) {
    this.ridgeEnabledProvider = ridgeEnabledProvider;
    this.tipSeenTracker = tipSeenTracker;
    this.ridgeOptInController = ridgeOptInController;
  }

  public final void initialize(
      Context context,
      ViewGroup viewGroup,
      ComposerDataProviders$ConfigurationProvider composerConfigurationProvider,
      ComposerDataProviders$CompositionProvider composerCompositionProvider,
      ComposerDataProviders$TargetDataProvider composerTargetDataProvider) {
    this.context = context;
    // The button is searched inside the composer_footer_stub view. If the stub is missing,
    // anchorView keeps its prior value, which is null after construction or reset.
    ViewGroup footerStub =
        (ViewGroup) viewGroup.findViewById(R.id.composer_footer_stub);
    if (footerStub != null) {
      anchorView = footerStub.findViewById(R.id.minutiae_button);
    }
    configurationProvider = composerConfigurationProvider;
    compositionProvider = composerCompositionProvider;
    targetDataProvider = composerTargetDataProvider;
    // Points shouldShow and markAsSeen at this controller's entry in
    // ComposerInterstitialControllers.
    tipSeenTracker.setPrefKey(ComposerInterstitialControllers.forControllerClass(getClass()).prefKey);
  }

  @Override
  public final void reset() {
    // After this, getState reports INELIGIBLE and show or dismiss throw IllegalStateException
    // until initialize runs again.
    anchorView = null;
    context = null;
    configurationProvider = null;
    compositionProvider = null;
    targetDataProvider = null;
    if (tooltip != null && tooltip.isShowing()) {
      tooltip.dismiss();
    }
    tooltip = null;
  }

  @Override
  public final void show() {
    Preconditions.checkState(hasContext());
    // Each show builds a new tooltip, with no auto-hide duration set from a gate, and anchors it
    // at the minutiae button found in initialize.
    tooltip = new Tooltip(context);
    tooltip.setText(context.getResources().getString(R.string.ridge_nux_bubble_text));
    tooltip.setTheme(Tooltip$Theme.BLUE);
    tooltip.setDuration(-1);
    // Tapping the bubble both hides it and records it as seen.
    tooltip.setOnTooltipClickListener(
        new Tooltip$OnTooltipClickListener() {
          @Override
          public void onTooltipClick() {
            // Calls the outer dismiss; the state check there throws if reset has already
            // run.
            dismiss(true);
          }
        });
    tooltip.showAt(anchorView);
  }

  @Override
  public final void dismiss(boolean markSeen) {
    Preconditions.checkState(hasContext());
    // The tooltip is dismissed and dropped only while showing, so a repeated dismiss skips this
    // step but still marks the tip seen when asked.
    if (tooltip != null && tooltip.isShowing()) {
      tooltip.dismiss();
      tooltip = null;
    }
    if (markSeen) {
      tipSeenTracker.markAsSeen();
    }
  }

  /**
   * Builds the controller from the injector's TipSeenTracker, Ridge gate provider and
   * RidgeOptInController instance.
   */
  private static RidgeNuxBubbleInterstitialController createInstance(InjectorLike injector) {
    return new RidgeNuxBubbleInterstitialController(
        TipSeenTracker.getInstance(injector),
        TriState_IsRidgeEnabledMethodAutoProvider.getProvider(injector),
        RidgeOptInController.getInstance(injector));
  }

  /**
   * Static entry point for injectors; it only delegates to createInstance.
   */
  public static RidgeNuxBubbleInterstitialController fromInjector(InjectorLike injector) {
    return createInstance(injector);
  }
}
