/*
 * Configures an audience tooltip in a blue theme that appears once the audience alignment step
 * completes and hides as soon as the user edits the status text or interacts. The base class
 * receives the tip seen tracker, the container and the educator data provider. This subclass
 * supplies only three things: the theme, the pref key under which the seen state is kept, and the
 * mapping from composer events to tip actions.
 */
package com.facebook.composer.tip;

import android.view.ViewGroup;

import com.facebook.composer.ComposerDataProviders$AudienceEducatorDataProvider;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.ComposerTip$Action;
import com.facebook.fbui.tooltip.Tooltip$Theme;
import com.facebook.inject.Assisted;
import com.facebook.inject.Lazy;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.uicontrib.tipseentracker.TipSeenTracker;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class AudienceAlignmentPrivacyBubbleController extends BaseAudienceTooltipController {
  @Inject
  public AudienceAlignmentPrivacyBubbleController(
      Lazy<TipSeenTracker> tipSeenTrackerLazy,
      @Assisted @Nonnull ViewGroup container,
      @Assisted @Nonnull ComposerDataProviders$AudienceEducatorDataProvider audienceEducatorDataProvider) {
    super(tipSeenTrackerLazy, container, audienceEducatorDataProvider);
  }

  @Override
  protected final Tooltip$Theme getTheme() {
    return Tooltip$Theme.BLUE;
  }

  @Override
  protected final PrefKey getPrefKey() {
    // Reads the pref key from the AUDIENCE_TYPEAHEAD_NUX entry, so this bubble's seen state is
    // recorded under that entry's key.
    return ComposerInterstitialControllers.AUDIENCE_TYPEAHEAD_NUX.prefKey;
  }

  @Override
  public final ComposerTip$Action getAction(ComposerEvent event) {
    // Events other than the three named ones yield NONE, which leaves the tooltip's current
    // visibility to whatever else drives it.
    switch (event) {
      case ON_AAA_TUX_COMPLETED:
        return ComposerTip$Action.SHOW;
      case ON_STATUS_TEXT_CHANGED:
      case ON_USER_INTERACTION:
        return ComposerTip$Action.HIDE;
      default:
        return ComposerTip$Action.NONE;
    }
  }
}
