/*
 * Supplies the newcomer audience privacy bubble's settings to BaseAudienceTooltipController: a
 * blue tooltip theme, a preference key and a mapping from composer events to tip actions. The
 * constructor passes the lazily obtained TipSeenTracker, the container and the audience educator
 * data provider straight to that base class.
 */
package com.facebook.composer.tip;

import android.view.ViewGroup;

import com.facebook.composer.ComposerDataProviders$AudienceEducatorDataProvider;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.ComposerTip;
import com.facebook.composer.ComposerTip$Action;
import com.facebook.fbui.tooltip.Tooltip;
import com.facebook.fbui.tooltip.Tooltip$Theme;
import com.facebook.inject.Assisted;
import com.facebook.inject.Lazy;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.uicontrib.tipseentracker.TipSeenTracker;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class NewcomerAudiencePrivacyBubbleController extends BaseAudienceTooltipController {
  @Inject
  public NewcomerAudiencePrivacyBubbleController(
      Lazy<TipSeenTracker> tipSeenTracker,
      @Assisted @Nonnull ViewGroup container,
      @Assisted @Nonnull ComposerDataProviders$AudienceEducatorDataProvider audienceEducatorDataProvider) {
    super(tipSeenTracker, container, audienceEducatorDataProvider);
  }

  @Override
  protected final Tooltip$Theme getTheme() {
    return Tooltip$Theme.BLUE;
  }

  @Override
  protected final PrefKey getPrefKey() {
    // The key comes from the AUDIENCE_TYPEAHEAD_NUX entry of ComposerInterstitialControllers, not
    // from an entry looked up for this class.
    return ComposerInterstitialControllers.AUDIENCE_TYPEAHEAD_NUX.prefKey;
  }

  @Override
  public final ComposerTip$Action getAction(ComposerEvent event) {
    // User interaction or a change to the status text hides the bubble, and completing the
    // newcomer audience selector shows it. Every other event falls to default and yields NONE.
    switch (event) {
      case ON_USER_INTERACTION:
      case ON_STATUS_TEXT_CHANGED:
        return ComposerTip$Action.HIDE;
      case ON_NEWCOMER_AUDIENCE_SELECTOR_COMPLETED:
        return ComposerTip$Action.SHOW;
      default:
        return ComposerTip$Action.NONE;
    }
  }
}
