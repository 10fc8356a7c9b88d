/*
 * Decides whether a tooltip pointing at the publish mode selector may be shown for page posts, and
 * shows it above that selector. After construction, initialize binds the context, container and
 * composer data providers and sets the tracker's preference key. getState then checks attachment,
 * seen state and composition, show builds and displays the tooltip, and dismiss hides it and can
 * record it as seen. reset drops every bound reference and closes a showing tooltip.
 */
package com.facebook.composer.tip;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.common.util.TriState;
import com.facebook.composer.ComposerDataProviders$CompositionProvider;
import com.facebook.composer.ComposerDataProviders$ConfigurationProvider;
import com.facebook.composer.ComposerDataProviders$TargetDataProvider;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.ComposerInterstitialTip;
import com.facebook.composer.ComposerTip;
import com.facebook.composer.ComposerTip$Action;
import com.facebook.composer.TriState_IsConsolidatedComposerActionsEnabledMethodAutoProvider;
import com.facebook.composer.TriState_IsDraftPostEnabledMethodAutoProvider;
import com.facebook.fbui.popover.PopoverWindow;
import com.facebook.fbui.tooltip.Tooltip;
import com.facebook.fbui.tooltip.Tooltip$Theme;
import com.facebook.inject.InjectorLike;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.interstitial.manager.InterstitialTrigger$Action;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.pages.annotation.IsConsolidatedComposerActionsEnabled;
import com.facebook.pages.annotation.IsDraftPostEnabled;
import com.facebook.uicontrib.tipseentracker.TipSeenTracker;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.interstitial.manager.InterstitialController$InterstitialControllerState;
import com.facebook.fbui.popover.PopoverWindow$Position;

/**
 * Interstitial tip that points at the publish mode selector for page targets. It must be given its
 * context and providers through initialize before getState, show or dismiss are called.
 */
public class PublishModeSelectorNuxBubbleInterstitialController implements ComposerInterstitialTip {
  /**
   * Both gates are read through their providers on each use, with asBoolean(false) deciding the
   * boolean.
   */
  private final Provider<TriState> consolidatedActionsEnabledProvider;
  private final Provider<TriState> draftPostEnabledProvider;
  private final TipSeenTracker tipSeenTracker;
  /**
   * Serves as the initialized flag: hasContext tests it, initialize sets it and reset clears it.
   */
  private Context context;
  private ViewGroup container;
  private ComposerDataProviders$ConfigurationProvider configurationProvider;
  private ComposerDataProviders$CompositionProvider compositionProvider;
  private ComposerDataProviders$TargetDataProvider targetDataProvider;
  /**
   * Null until show runs; every show replaces it with a newly built tooltip.
   */
  private Tooltip tooltip;

  @Override
  public final String getInterstitialId() {
    // The id is looked up in ComposerInterstitialControllers by the runtime class of this object.
    return ComposerInterstitialControllers.forControllerClass(getClass()).interstitialId;
  }

  /**
   * No data class is declared and onRestoreState ignores its argument, so this tip keeps no
   * restorable state.
   */
  public final Class<? extends Parcelable> getDataClass() {
    return null;
  }

  public final void onRestoreState(Parcelable state) {

  }

  public final InterstitialController$InterstitialControllerState getState() {
    // hasContext is tested first so container is not dereferenced before initialize or after
    // reset. A null window token means the container is not attached to a window.
    if (!hasContext() || container.getWindowToken() == null ||
        !tipSeenTracker.shouldShow()) {
      return InterstitialController$InterstitialControllerState.INELIGIBLE;
    }
    // All five tests must pass, and the gate is read first so the providers are not queried when
    // it is off. Example: a page target with valid media in a non-SHARE composer but with a
    // cross-post yields INELIGIBLE.
    boolean isEligible =
        consolidatedActionsEnabledProvider.get().asBoolean(false) &&
        targetDataProvider.getTargetData().isPageTarget() &&
        !compositionProvider.getComposition().hasInvalidImageOrVideo() &&
        configurationProvider.getConfiguration().composerType != ComposerType.SHARE &&
        !compositionProvider.getComposition().hasCrossPost();
    return isEligible
        ? InterstitialController$InterstitialControllerState.ELIGIBLE
        : InterstitialController$InterstitialControllerState.INELIGIBLE;
  }

  public final ImmutableList<InterstitialTrigger> getTriggers() {
    // The tip registers a single trigger, the COMPOSER action.
    return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger$Action.COMPOSER));
  }

  public final ImmutableMap<String, String> getExtraData() {
    return ImmutableMap.of();
  }

  public final long getDisplayDelay() {
    return 0;
  }

  @Override
  public final ComposerTip$Action getAction(ComposerEvent event) {
    // Only ON_CREATE_VIEW maps to SHOW; every other event yields NONE.
    return event == ComposerEvent.ON_CREATE_VIEW ? ComposerTip$Action.SHOW : ComposerTip$Action.NONE;
  }

  private boolean hasContext() {
    return context != null;
  }

  /**
   * The constructor only stores its dependencies; the tracker's preference key is not set until
   * initialize.
   */
  @Inject
  public PublishModeSelectorNuxBubbleInterstitialController(
      @IsConsolidatedComposerActionsEnabled Provider<TriState> consolidatedActionsEnabledProvider,
      @IsDraftPostEnabled Provider<TriState> draftPostEnabledProvider,
      TipSeenTracker tipSeenTracker) {
    this.consolidatedActionsEnabledProvider = consolidatedActionsEnabledProvider;
    this.draftPostEnabledProvider = draftPostEnabledProvider;
    this.tipSeenTracker = tipSeenTracker;
  }

  public final void initialize(
      Context context,
      ViewGroup viewGroup,
      ComposerDataProviders$ConfigurationProvider composerConfigurationProvider,
      ComposerDataProviders$CompositionProvider composerCompositionProvider,
      ComposerDataProviders$TargetDataProvider composerTargetDataProvider) {
    this.context = context;
    container = viewGroup;
    configurationProvider = composerConfigurationProvider;
    compositionProvider = composerCompositionProvider;
    targetDataProvider = composerTargetDataProvider;
    // Setting the key here makes the later shouldShow in getState and markAsSeen in dismiss act on
    // this controller's entry.
    tipSeenTracker.setPrefKey(ComposerInterstitialControllers.forControllerClass(getClass()).prefKey);
  }

  @Override
  public final void reset() {
    // Once context is null, getState reports INELIGIBLE and show or dismiss fail their state check
    // with IllegalStateException.
    context = null;
    configurationProvider = null;
    compositionProvider = null;
    targetDataProvider = null;
    container = null;
    if (tooltip != null && tooltip.isShowing()) {
      tooltip.dismiss();
    }
    tooltip = null;
  }

  @Override
  public final void show() {
    // Preconditions.checkState throws IllegalStateException when initialize has not run or reset
    // has cleared the context.
    Preconditions.checkState(hasContext());
    // The new tooltip is kept in the field so dismiss and reset can reach it.
    tooltip = createTooltip();
    tooltip.show();
  }

  @Override
  public final void dismiss(boolean markSeen) {
    Preconditions.checkState(hasContext());
    // dismiss must follow show; tooltip is null otherwise, and after reset the state check
    // throws first.
    tooltip.dismiss();
    // With markSeen false the tooltip is hidden but the tracker is left unchanged, so the tip is
    // not recorded as seen.
    if (markSeen) {
      tipSeenTracker.markAsSeen();
    }
  }

  private Tooltip createTooltip() {
    Tooltip tooltip = new Tooltip(context);
    tooltip.setTheme(Tooltip$Theme.BLUE);
    tooltip.setDuration(-1);
    tooltip.setPosition(PopoverWindow$Position.ABOVE);
    // The draft gate only chooses which of the two text resources the tooltip shows.
    boolean draftPostEnabled = draftPostEnabledProvider.get().asBoolean(false);
    tooltip.setText(
        draftPostEnabled ?
            context.getResources().getString(R.string.publish_mode_selector_draft_nux_text) :
            context.getResources().getString(R.string.publish_mode_selector_nux_text));
    // The anchor is found by id inside the container at each show, so the container must hold the
    // publish_mode_selector view.
    tooltip.setAnchorView(container.findViewById(R.id.publish_mode_selector));
    return tooltip;
  }

  /**
   * Builds the controller from the injector's two gate providers and its TipSeenTracker instance.
   */
  private static PublishModeSelectorNuxBubbleInterstitialController createInstance(InjectorLike injector) {
    return new PublishModeSelectorNuxBubbleInterstitialController(
        TriState_IsConsolidatedComposerActionsEnabledMethodAutoProvider.getProvider(injector),
        TriState_IsDraftPostEnabledMethodAutoProvider.getProvider(injector),
        TipSeenTracker.getInstance(injector));
  }

  /**
   * Static entry point for injectors; it only delegates to createInstance.
   */
  public static PublishModeSelectorNuxBubbleInterstitialController fromInjector(InjectorLike injector) {
    return createInstance(injector);
  }
}
