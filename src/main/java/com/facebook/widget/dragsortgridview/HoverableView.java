/*
 * SettleAnimatorListener calls setHovering(false) on the renderer's hover view when a settle
 * animation ends.
 */
package com.facebook.widget.dragsortgridview;

/**
 * An item view that can draw itself as the lifted, scaled copy of a dragged item.
 */
public interface HoverableView {
  void setHovering(boolean hovering);

  void setScale(double scale);
}
