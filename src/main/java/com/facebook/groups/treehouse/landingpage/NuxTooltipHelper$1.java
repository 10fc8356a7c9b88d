/*
 * A dismiss listener that stores true under the given preference key through the helper's
 * preferenceHelper, then lets the popover close.
 */
package com.facebook.groups.treehouse.landingpage;

import com.facebook.fbui.popover.PopoverWindow;
import com.facebook.fbui.popover.PopoverWindow$OnDismissListener;
import com.facebook.prefs.shared.PrefKey;

/**
 * Marks a first-run tooltip as seen once it is dismissed, so it is not shown again.
 */
class NuxTooltipHelper$1 implements PopoverWindow$OnDismissListener {
  private final NuxTooltipHelper helper;
  private final PrefKey preferenceKey;

  NuxTooltipHelper$1(NuxTooltipHelper helper, PrefKey preferenceKey) {
    this.helper = helper;
    this.preferenceKey = preferenceKey;
  }

  @Override
  public boolean onDismiss(PopoverWindow popoverWindow) {
    // The key comes from the constructor, so this listener marks only that one key as seen.
    helper.preferenceHelper.putBoolean(preferenceKey, true);
    // The dismissal goes ahead.
    return false;
  }
}
