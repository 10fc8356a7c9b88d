/*
 * A callback interface with a single no-argument method, onRemove.
 */
package com.facebook.groups.treehouse.mall;

/**
 * Told when the add-to-home card was accepted or dismissed, so its list drops it.
 */
public interface TreehouseAddToHomeNuxSection$OnChangeListener {
  void onRemove();
}
