/*
 * State is the dragging flag, dragPosition (the adapter position the dragged item now holds) and
 * hoverRenderer, which draws the lifted copy. Touch handling records the down point, feeds finger
 * offsets from it to the renderer, and moves the item in the adapter whenever the finger is over
 * another cell. The cell holding the item stays INVISIBLE through moves and layouts, and
 * clearHover resets renderer, position and visibility together once settling ends.
 */
package com.facebook.widget.dragsortgridview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.facebook.widget.OnDrawListenerSet;
import com.facebook.widget.OnDrawListenerSet$OnDrawListener;

import javax.annotation.Nullable;

/**
 * A grid whose items can be dragged to a new place. A drag starts with startDrag() (after a long
 * press on an item): the item is lifted and drawn above the grid by a HoverRenderer, scaled by the
 * hover scale factor, and follows the finger. Each time it passes over another cell the adapter
 * moves it there (AbstractDragSortGridAdapter.moveItem). When the finger lifts, the drop listener
 * hears it and calls finishDrag(), which settles the item into its cell.
 */
public class DragSortGridView extends GridView implements HoverContainer {
  private final OnDrawListenerSet onDrawListeners = new OnDrawListenerSet();
  private DragSortGridView$HoverBehavior hoverBehavior = DragSortGridView$HoverBehavior.BITMAP;
  private double hoverScaleFactor = 1.0;
  @Nullable private Drawable hoverBackground;
  @Nullable private DragSortGridView$OnDropListener onDropListener;
  @Nullable private DragSortGridView$OnAnimateListener onAnimateListener;
  @Nullable private HoverRenderer hoverRenderer;
  private boolean dragging;
  /**
   * INVALID_POSITION whenever no item is lifted or settling.
   */
  private int dragPosition = AdapterView.INVALID_POSITION;
  /**
   * Where the last touch began; startDrag lifts the item there, and hover offsets are measured
   * from it.
   */
  private int downX;
  private int downY;

  public DragSortGridView(Context context) {
    super(context);
  }

  public DragSortGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DragSortGridView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public final void setHoverBehavior(DragSortGridView$HoverBehavior hoverBehavior) {
    this.hoverBehavior = hoverBehavior;
  }

  /** How much larger than its cell a lifted item is drawn. */
  public final void setHoverScaleFactor(double hoverScaleFactor) {
    this.hoverScaleFactor = hoverScaleFactor;
  }

  public final void setHoverBackground(@Nullable Drawable hoverBackground) {
    this.hoverBackground = hoverBackground;
  }

  public final void setOnDropListener(DragSortGridView$OnDropListener onDropListener) {
    this.onDropListener = onDropListener;
  }

  public final void setOnAnimateListener(DragSortGridView$OnAnimateListener onAnimateListener) {
    this.onAnimateListener = onAnimateListener;
  }

  public final void addOnDrawListener(OnDrawListenerSet$OnDrawListener listener) {
    onDrawListeners.addListener(listener);
  }

  /** Sets the column width (GridView has no getter for it before API 16). */
  public final void setColumnWidthCompat(int columnWidth) {
    setColumnWidth(columnWidth);
  }

  public final boolean isDragging() {
    return dragging;
  }

  /**
   * Lifts the item under the last touch down. Does nothing when no item is there or a drag runs.
   */
  public final void startDrag() {
    int position = pointToPosition(downX, downY);
    // The child index is position minus the first visible position; for INVALID_POSITION it is
    // negative, getChildAt gives null, and the check below returns.
    View itemView = getChildAt(position - getFirstVisiblePosition());
    if (dragging || position == AdapterView.INVALID_POSITION || itemView == null) {
      return;
    }
    dragPosition = position;
    hoverRenderer = hoverBehavior == DragSortGridView$HoverBehavior.CLONE_VIEW
        ? new ViewHoverRenderer(this)
        : new BitmapHoverRenderer(this);
    hoverRenderer.attach(itemView);
    // A renderer that could not lift the view is dropped, leaving the grid not dragging.
    if (!hoverRenderer.isActive()) {
      hoverRenderer = null;
      return;
    }
    hoverRenderer.applyScale(hoverScaleFactor);
    dragging = true;
    hideDraggedItem();
    invalidate();
  }

  /**
   * Ends the drag: the lifted item settles into the cell it was dropped on.
   */
  public final void finishDrag() {
    if (!dragging) {
      return;
    }
    // Cleared first, so touches reach the children again while the hover settles.
    dragging = false;
    View itemView = getChildAt(dragPosition - getFirstVisiblePosition());
    if (itemView != null && hoverRenderer != null) {
      hoverRenderer.settle(itemView);
    } else {
      // With the item's cell scrolled out of view there is nothing to settle onto: the hover is
      // cleared at once and onAnimateEnd is not heard.
      clearHover();
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // Recorded here as well because a child that takes the down event keeps it from onTouchEvent.
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downX = (int) event.getX();
      downY = (int) event.getY();
    }
    // While dragging, the grid takes every event from its children, so moves and the lift arrive
    // in onTouchEvent.
    return dragging || super.onInterceptTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int x = (int) event.getX();
    int y = (int) event.getY();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = x;
        downY = y;
        break;
      case MotionEvent.ACTION_MOVE:
        if (dragging && hoverRenderer != null) {
          // An offset from the down point, not a position: down at (100, 200) and finger at (130,
          // 180) move the hover by (30, -20).
          hoverRenderer.moveTo(x - downX, y - downY);
          moveDraggedItemTo(pointToPosition(x, y));
          invalidate();
          return true;
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (dragging) {
          // The listener decides when the drop ends and must call finishDrag; without one the drag
          // ends at once.
          if (onDropListener != null) {
            onDropListener.onDrop();
          } else {
            finishDrag();
          }
          return true;
        }
        break;
      default:
        break;
    }
    return super.onTouchEvent(event);
  }

  private void moveDraggedItemTo(int position) {
    // Nothing moves while the finger is off every cell, on the item's own cell, or over an adapter
    // that cannot move items.
    if (position == AdapterView.INVALID_POSITION || position == dragPosition
        || !(getAdapter() instanceof AbstractDragSortGridAdapter)) {
      return;
    }
    ((AbstractDragSortGridAdapter) getAdapter()).moveItem(dragPosition, position);
    dragPosition = position;
    hideDraggedItem();
    if (onAnimateListener != null) {
      onAnimateListener.onAnimateStep();
    }
  }

  /** Only the lifted copy shows while dragging; the cell the item now holds stays empty. */
  private void hideDraggedItem() {
    int first = getFirstVisiblePosition();
    for (int i = 0; i < getChildCount(); i++) {
      // Child i shows adapter position first + i; with dragging false every cell is shown.
      getChildAt(i).setVisibility(
          dragging && first + i == dragPosition ? View.INVISIBLE : View.VISIBLE);
    }
  }

  @Override
  protected void layoutChildren() {
    super.layoutChildren();
    if (dragging) {
      // Layout may bind the dragged position to a different child, so the hidden cell is chosen
      // again.
      hideDraggedItem();
    }
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (hoverRenderer != null && hoverRenderer.isActive()) {
      hoverRenderer.draw(canvas);
    }
    onDrawListeners.dispatchOnDraw();
  }

  @Override
  public View createHoverView(View itemView) {
    // A fresh view for the dragged position with no convertView, so the grid's own child is not
    // reused; itemView is not consulted.
    return getAdapter().getView(dragPosition, null, this);
  }

  @Override
  public void redrawHover() {
    invalidate();
  }

  @Override
  public void onHoverSettled(View itemView) {
    clearHover();
    if (onAnimateListener != null) {
      onAnimateListener.onAnimateEnd();
    }
  }

  private void clearHover() {
    if (hoverRenderer != null && hoverRenderer.isActive()) {
      hoverRenderer.clear();
    }
    // Renderer and position are reset together; hideDraggedItem then shows every cell because
    // finishDrag has already cleared dragging.
    hoverRenderer = null;
    dragPosition = AdapterView.INVALID_POSITION;
    hideDraggedItem();
    invalidate();
  }

  @Override
  @Nullable
  public Drawable getHoverBackground() {
    return hoverBackground;
  }
}
