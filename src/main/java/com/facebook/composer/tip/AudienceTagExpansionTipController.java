/*
 * Shows a blue tooltip on the row container inside the view tagged TAG_EXPANSION_VIEW when the
 * composer reports that tag expansion was disabled, until the tip has been seen. The group is held
 * weakly. Each show looks the anchor up again, while the tooltip itself is built once and reused.
 * The dismiss listener marks the tip as seen under the TAG_EXPANSION_TIP key set in the
 * constructor.
 */
package com.facebook.composer.tip;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.R;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.ComposerTip;
import com.facebook.composer.ComposerTip$Action;
import com.facebook.composer.prefs.ComposerPrefKeys;
import com.facebook.fbui.popover.PopoverWindow;
import com.facebook.fbui.tooltip.Tooltip;
import com.facebook.fbui.tooltip.Tooltip$Theme;
import com.facebook.inject.Assisted;
import com.facebook.uicontrib.tipseentracker.TipSeenTracker;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import com.facebook.fbui.popover.PopoverWindow$OnDismissListener;

/**
 * Shows a tip anchored to the tag expansion row when tag expansion is disabled.
 */
public class AudienceTagExpansionTipController implements ComposerTip {
  private final Context context;
  private final WeakReference<ViewGroup> groupRef;
  final TipSeenTracker tipSeenTracker;

  private RelativeLayout anchorView;
  private Tooltip tooltip;

  @Inject
  public AudienceTagExpansionTipController(
      Context context,
      TipSeenTracker tipSeenTracker,
      @Assisted ViewGroup group) {
    this.context = context;
    this.tipSeenTracker = tipSeenTracker;
    // The group must be non-null here. It is held through a WeakReference so this controller does
    // not keep the composer's view hierarchy reachable.
    this.groupRef = new WeakReference<>(Preconditions.checkNotNull(group));
    // The key is set once in the constructor, so every shouldShow and markAsSeen call on this
    // tracker refers to the tag expansion tip.
    this.tipSeenTracker.setPrefKey(ComposerPrefKeys.TAG_EXPANSION_TIP);
  }

  @Override
  public final void reset() {
    // Only the anchor is cleared; the tooltip object survives and is re-anchored on the next show.
    anchorView =  null;
  }

  @Override
  public final void show() {
    // A tooltip that is already visible is left alone rather than re-anchored or shown twice.
    if (tooltip != null && tooltip.isShowing()) {
      return;
    }

    if (tipSeenTracker.shouldShow()) {
      showTooltip();
      if (anchorView != null) {
        tooltip.show();
      }
    }
  }

  private void showTooltip() {
    anchorView =
        (RelativeLayout) groupRef.get().findViewWithTag("TAG_EXPANSION_VIEW")
          .findViewById(R.id.typeahead_item_row_container);
    // When the row container can't be found, no tooltip is built or anchored, and show skips
    // display.
    if (anchorView != null) {
      if (tooltip == null) {
        tooltip = new Tooltip(context);
        tooltip.setText(context.getResources().getString(R.string.composer_tag_expansion_disabled_tip));
        tooltip.setTheme(Tooltip$Theme.BLUE);
        tooltip.setDuration(-1);
        tooltip.setOnDismissListener(
            new PopoverWindow$OnDismissListener() {
            @Override
            public boolean onDismiss(PopoverWindow popover) {
              // Seen state is recorded only when the tooltip is dismissed, not when it is shown.
              tipSeenTracker.markAsSeen();
              return false;
            }
          });
        }
      // The anchor is set on every call, including for a reused tooltip, so a recreated row view
      // still gets the tip.
      tooltip.setAnchorView(anchorView);
    }
  }

  @Override
  public final void dismiss(boolean persist) {
  }

  @Override
  public final ComposerTip$Action getAction(ComposerEvent event) {
    switch (event) {
      case ON_TAG_EXPANSION_DISABLED:
        return ComposerTip$Action.SHOW;
      default:
        return ComposerTip$Action.NONE;
    }
  }
}
