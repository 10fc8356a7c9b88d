package com.facebook.groups.treehouse.landingpage;

import android.app.Activity;
import android.content.Context;

import com.facebook.R;
import com.facebook.fbui.popover.PopoverWindow$Position;
import com.facebook.fbui.tooltip.Tooltip;
import com.facebook.fbui.tooltip.Tooltip$Theme;
import com.facebook.groups.treehouse.preferences.GroupsPrefKeys;
import com.facebook.groups.treehouse.preferences.GroupsPreferenceHelper;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.widget.dragsortgridview.DragSortGridView;

/**
 * Chooses which first-run tooltip to show on the landing page; each tooltip's preference key marks
 * it as already seen.
 */
public class NuxTooltipHelper {
  private Activity activity;

  GroupsPreferenceHelper preferenceHelper;

  public NuxTooltipHelper(Activity activity, GroupsPreferenceHelper preferenceHelper) {
    this.activity = activity;
    this.preferenceHelper = preferenceHelper;
  }

  /**
   * Shows the reordering tooltip if it applies; otherwise the tooltip for creating a group is shown
   * if it applies. At most one tooltip is shown.
   */
  public final boolean showTooltips(int position, int count, DragSortGridView gridView, Context context) {
    // Short-circuit evaluation means the create tooltip is checked only when the reorder tooltip
    // was not shown.
    return showReorderTooltip(position, count, gridView, context) || showCreateTooltip(context);
  }

  private boolean showReorderTooltip(int position, int count, DragSortGridView gridView, Context context) {
    // Only show this tooltip if its preference flag isn't set and the grid holds enough items.
    if(!preferenceHelper.getBoolean(GroupsPrefKeys.POG_REORDERING_TOOLTIP, false)
       && count > (position*2) - 1) {

      // The condition needs count >= 2 * position, e.g. position 3 needs at least 6 items.
      Tooltip reorderTooltip = createTooltip(
          R.string.pog_reordering_tooltip_message,
          GroupsPrefKeys.POG_REORDERING_TOOLTIP,
          context);

      reorderTooltip.setPosition(PopoverWindow$Position.ABOVE);
      // The anchor is the grid child at that index, so position must address a child that exists
      // in the grid.
      reorderTooltip.show(gridView.getChildAt(position));

      return true;
    }else{
      return false;
    }
  }

  private boolean showCreateTooltip(Context context) {
    // Only show this tooltip if its preference flag isn't set.
    if(!preferenceHelper.getBoolean(GroupsPrefKeys.CREATE_FLOW_TOOLTIP, false)) {
      createTooltip(
          R.string.create_flow_tooltip_message,
          GroupsPrefKeys.CREATE_FLOW_TOOLTIP,
          context).show(activity.findViewById(R.id.groups_toolbar_create));

      return true;
    }else{
      return false;
    }
  }

  private Tooltip createTooltip(
          int resource,
          PrefKey preferenceKey,
          Context context) {

    Tooltip reorderTooltip = new Tooltip(context);

    reorderTooltip.setTheme(Tooltip$Theme.BLUE);
    reorderTooltip.setText(resource);
    // A show duration of -1 is passed so the tooltip has no timed duration; it stays until
    // dismissed.
    reorderTooltip.setDuration(-1);

    // The dismiss listener receives the preference key, so each tooltip can be tied to its own
    // flag.
    reorderTooltip.setOnDismissListener(new NuxTooltipHelper$1(this, preferenceKey));
    return reorderTooltip;
  }

}
