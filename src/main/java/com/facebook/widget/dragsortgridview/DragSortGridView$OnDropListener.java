/*
 * Also heard on a cancelled gesture; the grid stays dragging until finishDrag.
 */
package com.facebook.widget.dragsortgridview;

/**
 * Hears the finger lift during a drag; it calls finishDrag() when it is done with the drop.
 */
public interface DragSortGridView$OnDropListener {
  void onDrop();
}
