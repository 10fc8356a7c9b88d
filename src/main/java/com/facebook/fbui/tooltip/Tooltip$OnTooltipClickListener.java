/*
 * A single callback run when the tooltip's content is tapped, just before the tooltip dismisses
 * itself.
 */
package com.facebook.fbui.tooltip;

public interface Tooltip$OnTooltipClickListener {
  void onTooltipClick();
}
