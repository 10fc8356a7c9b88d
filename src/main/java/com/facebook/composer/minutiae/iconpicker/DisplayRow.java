/*
 * Base of the picker's list rows; each subclass reports one of the view type numbers below, and
 * the adapter uses them as its view types.
 */
package com.facebook.composer.minutiae.iconpicker;

/**
 * One row of the icon picker's list: an activity's title, a row of its icons, or the single icon
 * that keeps the object's own icon.
 */
abstract class DisplayRow {
  static final int TYPE_HEADER = 0;
  static final int TYPE_ICONS = 1;
  static final int TYPE_URI = 2;
  /**
   * Adapter view types must lie between 0 and TYPE_COUNT minus one, so a new row kind needs the
   * next number and a larger count.
   */
  static final int TYPE_COUNT = 3;

  abstract int getViewType();
}
