/*
 * Holds at most one tooltip at a time, anchored to the privacy text view inside the container.
 * show returns early when there is no container, a tooltip is already showing, the tip was already
 * seen, or the anchor view cannot be found. dismiss removes the tooltip and, when persisting,
 * records the tip as seen. reset also drops the container, so any later show call does nothing.
 */
package com.facebook.composer.tip;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.composer.ComposerDataProviders$AudienceEducatorDataProvider;
import com.facebook.composer.ComposerTip;
import com.facebook.fbui.tooltip.Tooltip;
import com.facebook.fbui.tooltip.Tooltip$Theme;
import com.facebook.inject.Lazy;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.uicontrib.tipseentracker.TipSeenTracker;

import javax.annotation.Nullable;

/**
 * A tooltip at the composer's audience selector that tells the viewer who will see the post.
 * Subclasses give its theme, the preference that keeps it seen, and the composer events that show
 * or hide it. It is shown while not yet seen; dismissing it for good marks it seen.
 */
public abstract class BaseAudienceTooltipController implements ComposerTip {
  private final Lazy<TipSeenTracker> tipSeenTrackerLazy;
  @Nullable private ViewGroup container;
  protected final ComposerDataProviders$AudienceEducatorDataProvider audienceEducatorDataProvider;
  @Nullable private Tooltip tooltip;

  protected BaseAudienceTooltipController(
      Lazy<TipSeenTracker> tipSeenTrackerLazy,
      ViewGroup container,
      ComposerDataProviders$AudienceEducatorDataProvider audienceEducatorDataProvider) {
    this.tipSeenTrackerLazy = tipSeenTrackerLazy;
    this.container = container;
    this.audienceEducatorDataProvider = audienceEducatorDataProvider;
  }

  protected abstract Tooltip$Theme getTheme();

  protected abstract PrefKey getPrefKey();

  /**
   * The tracker is shared through a lazy reference, so this subclass's pref key is set before
   * every use; that way each check and each mark goes to this tip's own preference.
   */
  private TipSeenTracker getTipSeenTracker() {
    TipSeenTracker tracker = tipSeenTrackerLazy.get();
    tracker.setPrefKey(getPrefKey());
    return tracker;
  }

  @Override
  public final void show() {
    // The isShowing check keeps a second show call from stacking another tooltip on top of the
    // first.
    if (container == null || (tooltip != null && tooltip.isShowing())
        || !getTipSeenTracker().shouldShow()) {
      return;
    }
    View anchor = container.findViewById(R.id.selectable_privacy_text);
    if (anchor == null) {
      return;
    }
    tooltip = new Tooltip(container.getContext());
    tooltip.setTheme(getTheme());
    tooltip.setText(R.string.composer_audience_selector_education_text);
    tooltip.setDuration(-1);
    tooltip.show(anchor);
  }

  @Override
  public final void dismiss(boolean persist) {
    if (tooltip != null) {
      tooltip.dismiss();
      tooltip = null;
    }
    // Without persist the tip is only hidden and can be shown again later.
    if (persist) {
      getTipSeenTracker().markAsSeen();
    }
  }

  @Override
  public final void reset() {
    if (tooltip != null) {
      tooltip.dismiss();
      tooltip = null;
    }
    // Once the container is null, show returns immediately for the rest of this controller's life.
    container = null;
  }
}
