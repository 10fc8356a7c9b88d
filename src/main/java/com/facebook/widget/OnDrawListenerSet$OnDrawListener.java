/*
 * Declares the per-draw callback an OnDrawListenerSet makes.
 */
package com.facebook.widget;

/**
 * Told each time its view has drawn. Returns true once it needs no further calls, which removes
 * it from the set; false keeps it installed.
 */
public interface OnDrawListenerSet$OnDrawListener {
  boolean onDraw();
}
