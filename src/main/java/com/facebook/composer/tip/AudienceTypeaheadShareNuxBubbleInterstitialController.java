/*
 * Offers a one-time NUX bubble in the share composer through the interstitial interface.
 * initialize must run first: it binds the context, container and configuration provider and points
 * the tip-seen tracker at the pref key registered for this class. getState then reports ELIGIBLE
 * only while that tip is unseen and the composer type is SHARE. show attaches a NuxBubbleView to
 * the container, and dismiss detaches it and can mark the tip seen. The configuration provider
 * serves as the initialized flag checked by getState, show and dismiss, and reset clears it.
 */
package com.facebook.composer.tip;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.composer.ComposerDataProviders$ConfigurationProvider;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.ComposerInterstitialTip;
import com.facebook.composer.ComposerTip;
import com.facebook.composer.ComposerTip$Action;
import com.facebook.inject.InjectorLike;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.interstitial.manager.InterstitialTrigger$Action;
import com.facebook.ipc.composer.model.ComposerType;
import com.facebook.nux.ui.NuxBubbleView;
import com.facebook.uicontrib.tipseentracker.TipSeenTracker;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;
import com.facebook.interstitial.manager.InterstitialController$InterstitialControllerState;

public class AudienceTypeaheadShareNuxBubbleInterstitialController implements
    ComposerInterstitialTip {
  private final Resources resources;
  /**
   * Its pref key is set only in initialize, so shouldShow and markAsSeen use this class's
   * registered key only after that call.
   */
  private final TipSeenTracker tipSeenTracker;

  private Context context;
  private ViewGroup container;
  /**
   * Created in show and removed in dismiss; null whenever no bubble is attached.
   */
  private NuxBubbleView bubbleView;
  private ComposerDataProviders$ConfigurationProvider configurationProvider;

  /**
   * Each call builds a new instance, so getInstance never hands back a shared controller.
   */
  private static AudienceTypeaheadShareNuxBubbleInterstitialController createFromInjector(
      InjectorLike injector) {
    return new AudienceTypeaheadShareNuxBubbleInterstitialController(
        ResourcesMethodAutoProvider.getResources(injector),
        TipSeenTracker.getInstance(injector));
  }

  public static AudienceTypeaheadShareNuxBubbleInterstitialController getInstance(
      InjectorLike injector) {
    return createFromInjector(injector);
  }

  @Inject
  public AudienceTypeaheadShareNuxBubbleInterstitialController(
      Resources resources,
      TipSeenTracker tipSeenTracker) {
    this.resources = resources;
    this.tipSeenTracker = tipSeenTracker;
  }

  /**
   * Calling this again after reset rebinds the views and provider and makes the controller usable
   * again.
   */
  public final void initialize(
      Context context,
      ViewGroup container,
      ComposerDataProviders$ConfigurationProvider configProvider) {
    this.context = context;
    this.container = container;
    this.configurationProvider = configProvider;

    // The pref key and getInterstitialId come from the same registry entry, looked up by this
    // class.
    tipSeenTracker.setPrefKey(ComposerInterstitialControllers.forControllerClass(getClass()).prefKey);
  }

  /**
   * A null configuration provider doubles as the not-initialized flag.
   */
  private boolean hasConfigurationProvider() {
    return configurationProvider != null;
  }

  @Override
  public final void reset() {
    // After reset, getState reports INELIGIBLE and show or dismiss fail their state check
    // until initialize runs again.
    configurationProvider = null;
    container = null;
    context = null;
  }

  @Override
  public final String getInterstitialId() {
    return ComposerInterstitialControllers.forControllerClass(getClass()).interstitialId;
  }

  public final ImmutableList<InterstitialTrigger> getTriggers() {
    // Offered only on the composer trigger.
    return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger$Action.COMPOSER));
  }

  /**
   * Checks run in order: initialized, then unseen, then share composer; the first failing check
   * returns INELIGIBLE.
   */
  public final InterstitialController$InterstitialControllerState getState() {
    if (!hasConfigurationProvider()) {
      return InterstitialController$InterstitialControllerState.INELIGIBLE;
    }

    // Skip if we've shown the nux before
    if (!tipSeenTracker.shouldShow()) {
      return InterstitialController$InterstitialControllerState.INELIGIBLE;
    }

    // Only shown in the share composer.
    if (configurationProvider.getConfiguration().composerType != ComposerType.SHARE) {
      return InterstitialController$InterstitialControllerState.INELIGIBLE;
    }

    return InterstitialController$InterstitialControllerState.ELIGIBLE;
  }

  @Override
  public final void show() {
    Preconditions.checkState(hasConfigurationProvider());

    // The container must be a RelativeLayout for these layout rules to apply; the bubble is
    // centered horizontally and offset by the share NUX top margin.
    bubbleView = new NuxBubbleView(context);
    bubbleView.setBubbleBody(resources.getString(R.string.composer_share_nux_text));
    bubbleView.setContentDescription(resources.getString(R.string.composer_share_nux_accessibility));
    bubbleView.setNubPosition(1);

    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
    // The margin is read in pixels from the share NUX dimension, so it scales with screen density.
    params.topMargin = resources.getDimensionPixelSize(R.dimen.share_nux_top_margin);
    bubbleView.setLayoutParams(params);

    // Calling show twice without dismiss replaces the reference and leaves the first bubble
    // attached.
    bubbleView.attachTo(container);
  }

  @Override
  public final void dismiss(boolean markSeen) {
    // Fails when called before initialize or after reset, even if no bubble is attached.
    Preconditions.checkState(hasConfigurationProvider());

    if (bubbleView != null) {
      // Detaches before dropping the reference so the bubble leaves the container.
      bubbleView.detach();
      bubbleView = null;
    }
    // Passing false leaves the tip unseen, so a later getState can report ELIGIBLE again.
    if (markSeen) {
      tipSeenTracker.markAsSeen();
    }
  }

  @Override
  public final ComposerTip$Action getAction(ComposerEvent event) {
    // No composer event shows or hides this tip; every event maps to NONE.
    return ComposerTip$Action.NONE;
  }

  /**
   * A null state class means there is no saved state, so restoreState has nothing to restore.
   */
  public final Class<? extends Parcelable> getStateClass() {
    return null;
  }

  public final void restoreState(Parcelable state) {
  }

  public final ImmutableMap<String, String> getExtraData() {
    // No extra data is reported, and the priority below is 0, giving no boost over other
    // interstitials.
    return ImmutableMap.of();
  }

  public final long getPriority() {
    return 0L;
  }
}
