/*
 * Implementers receive the Window object itself and return nothing, so they make changes on it
 * directly.
 */
package com.facebook.groups.treehouse.popover;

import android.view.Window;

/**
 * A fragment shown in the groups popover that sets flags on the popover's window.
 */
public interface GroupsPopoverContentFragmentWithWindowFlags {
  void applyWindowFlags(Window window);
}
