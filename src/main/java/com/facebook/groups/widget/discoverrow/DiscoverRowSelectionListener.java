/*
 * A single-method callback, so it can be implemented by a lambda or an anonymous class.
 */
package com.facebook.groups.widget.discoverrow;

/**
 * Told when the viewer acts on a suggested group's row: a tap on the row or on join (animateClose
 * true), or "not interested" (false).
 */
public interface DiscoverRowSelectionListener {
  void onDiscoverRowSelected(DiscoverRowView row, boolean animateClose);
}
