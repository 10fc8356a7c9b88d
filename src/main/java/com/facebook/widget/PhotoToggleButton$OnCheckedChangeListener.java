/*
 * Receives the new state after the icon has already been swapped.
 */
package com.facebook.widget;

/**
 * Told when the viewer turns a PhotoToggleButton on or off.
 */
public interface PhotoToggleButton$OnCheckedChangeListener {
  void onCheckedChanged(boolean isChecked);
}
