/*
 * Declares the tooltip hooks the tip manager calls: a check whether the tooltip may show now, then
 * show, hide and dismiss.
 */
package com.facebook.composer.tip;

/**
 * A tooltip tip that a footer bar controller registers with the tip manager: it tells whether it
 * can be shown now and shows or hides its tooltip.
 */
public interface TipControllerInterface {
  boolean canShowTooltip();

  void showTooltip();

  /** Hides the tooltip if one is showing; true when one was. */
  boolean hideTooltip();

  /** Closes the tooltip for good; true when one was showing. */
  boolean dismissTooltip();
}
