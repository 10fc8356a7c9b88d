/*
 * A callback interface whose onReorder receives two grid positions as ints.
 */
package com.facebook.groups.treehouse.landingpage;

/**
 * Told when a drag moves a group from one grid position to another.
 */
public interface PogGridAdapter$ReorderListener {
  void onReorder(int first, int second);
}
