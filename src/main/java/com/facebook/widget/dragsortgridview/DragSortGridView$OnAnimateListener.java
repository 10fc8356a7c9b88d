/*
 * onAnimateStep follows each adapter move; onAnimateEnd follows clearing the hover after settling.
 */
package com.facebook.widget.dragsortgridview;

/**
 * Hears each step of a drag, when the dragged item takes a new cell, and the end of its settle.
 */
public interface DragSortGridView$OnAnimateListener {
  void onAnimateStep();

  void onAnimateEnd();
}
