/*
 * Gets the model's item for the clicked row, not its position.
 */
package com.facebook.widget.compositeadapter;

/**
 * Told when the user picks a row of a CompositeAdapter.
 */
public interface CompositeAdapter$Controller {
  void onItemSelected(Object item);
}
