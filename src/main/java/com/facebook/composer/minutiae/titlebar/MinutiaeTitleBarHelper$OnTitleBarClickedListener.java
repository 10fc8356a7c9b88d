/*
 * Set on MinutiaeTitleBarHelper, whose title bar back listener calls onBackClicked.
 */
package com.facebook.composer.minutiae.titlebar;

/**
 * Told when the back control of the minutiae picker's title bar is pressed.
 */
public interface MinutiaeTitleBarHelper$OnTitleBarClickedListener {
  void onBackClicked();
}
