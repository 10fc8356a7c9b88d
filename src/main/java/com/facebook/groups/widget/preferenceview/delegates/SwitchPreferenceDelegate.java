/*
 * The row reads its title and state from an implementation and reports each flip back to it.
 */
package com.facebook.groups.widget.preferenceview.delegates;

/**
 * What a switch preference row shows and stores: its title, its stored value, and what to do
 * when the user flips it.
 */
public interface SwitchPreferenceDelegate {
  String getTitle();

  boolean isChecked();

  void onCheckedChanged(boolean isChecked);
}
