/*
 * Declares the window-wide item callback that onItemChosen calls before anything else; a true
 * result dismisses the whole window.
 */
package com.facebook.fbui.popover;

import android.view.MenuItem;

/**
 * Hears every item chosen in a PopoverMenuWindow before the item's own listener; returning true
 * handles the choice.
 */
public interface PopoverMenuWindow$OnMenuItemClickListener {
  boolean onMenuItemClick(MenuItem item);
}
