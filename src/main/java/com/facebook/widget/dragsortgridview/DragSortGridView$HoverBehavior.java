/*
 * DragSortGridView uses BITMAP unless told otherwise and reads the choice only in startDrag.
 */
package com.facebook.widget.dragsortgridview;

/**
 * How the dragged item is drawn: as a new view of the same item (its view must implement
 * HoverableView), or as a bitmap copy of its cell.
 */
public enum DragSortGridView$HoverBehavior {
  CLONE_VIEW,
  BITMAP
}
