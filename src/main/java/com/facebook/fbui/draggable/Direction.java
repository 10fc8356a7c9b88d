/*
 * Has no LEFT value, so no code can ask for a leftward swipe.
 */
package com.facebook.fbui.draggable;

/**
 * The directions in which a draggable view can be swiped or dismissed.
 */
public enum Direction {
  UP,
  DOWN,
  RIGHT
}
