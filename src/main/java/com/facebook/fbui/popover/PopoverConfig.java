/*
 * Holds the one fixed choice of how popovers are attached, kept as a compile-time constant that
 * callers read through a static method.
 */
package com.facebook.fbui.popover;

/**
 * How popovers are put on screen: in a panel window of their own, added through the window
 * manager with the anchor's window token, or as a child of the anchor's root view.
 */
public class PopoverConfig {

  /**
   * Popovers get their own panel window, so they may extend past the anchor's view hierarchy.
   */
  private static final boolean ATTACH_TO_ROOT_VIEW = false;

  /**
   * Always returns false while the constant stays false, so every caller takes the panel-window
   * path.
   */
  public static boolean shouldAttachToRootView() {
    return ATTACH_TO_ROOT_VIEW;
  }
}
