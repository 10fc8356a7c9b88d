/*
 * Supplies the base tooltip's theme, pref key and event mapping. getAction maps each composer
 * event to SHOW, HIDE or NONE, and the base class does the showing, hiding and seen-tracking.
 */
package com.facebook.composer.tip;

import android.view.ViewGroup;

import com.facebook.composer.ComposerDataProviders$AudienceEducatorDataProvider;
import com.facebook.composer.ComposerDataProviders$PrivacyDataProvider;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.ComposerTip$Action;
import com.facebook.composer.prefs.ComposerPrefKeys;
import com.facebook.fbui.tooltip.Tooltip$Theme;
import com.facebook.inject.Assisted;
import com.facebook.inject.Lazy;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.uicontrib.tipseentracker.TipSeenTracker;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * Audience tooltip shown once the composer has moved the viewer's default audience to the new one
 * (the transition has completed); typing or any other interaction hides it.
 */
public class DefaultAudienceTransitionBubbleController extends BaseAudienceTooltipController {
  /**
   * This tip has its own pref key, so having seen it is remembered separately from the other
   * audience tips.
   */
  private static final PrefKey PREF_KEY =
      ComposerPrefKeys.PREFIX.extend("default_audience_transition_tip");

  final ComposerDataProviders$PrivacyDataProvider privacyDataProvider;

  /**
   * Built by assisted injection: the tracker comes from the injector, and the container and the
   * data providers come from the caller through the provider's create.
   */
  @Inject
  public DefaultAudienceTransitionBubbleController(
      Lazy<TipSeenTracker> tipSeenTrackerLazy,
      @Assisted @Nonnull ViewGroup container,
      @Assisted @Nonnull ComposerDataProviders$AudienceEducatorDataProvider audienceEducatorDataProvider,
      @Assisted @Nonnull ComposerDataProviders$PrivacyDataProvider privacyDataProvider) {
    super(tipSeenTrackerLazy, container, audienceEducatorDataProvider);
    this.privacyDataProvider = privacyDataProvider;
  }

  @Override
  protected final Tooltip$Theme getTheme() {
    return Tooltip$Theme.BLUE;
  }

  @Override
  protected final PrefKey getPrefKey() {
    return PREF_KEY;
  }

  @Override
  public final ComposerTip$Action getAction(ComposerEvent event) {
    switch (event) {
      case ON_DEFAULT_AUDIENCE_TRANSITION_COMPLETED:
        return ComposerTip$Action.SHOW;
      case ON_STATUS_TEXT_CHANGED:
      case ON_USER_INTERACTION:
        return ComposerTip$Action.HIDE;
      // Every other event leaves the tip as it is.
      default:
        return ComposerTip$Action.NONE;
    }
  }
}
