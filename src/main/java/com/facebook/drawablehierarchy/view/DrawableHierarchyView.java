/*
 * Routes the ImageView's window and temporary attach and detach callbacks, and its touch events,
 * into a DrawableHierarchyHolder. The holder's top-level drawable is shown as the image drawable.
 * Both setters update the holder first and then the image drawable, so the view draws the current
 * hierarchy.
 */
package com.facebook.drawablehierarchy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.facebook.drawablehierarchy.interfaces.DrawableHierarchy;
import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;

import javax.annotation.Nullable;

/**
 * An ImageView that shows a drawable hierarchy, loaded by its controller while the view is
 * attached.
 */
public class DrawableHierarchyView extends ImageView {
  /**
   * Starts with no hierarchy, so a controller set before setDrawableHierarchy is given null.
   */
  private final DrawableHierarchyHolder holder = DrawableHierarchyHolder.create(null);

  public DrawableHierarchyView(Context context) {
    super(context);
  }

  public DrawableHierarchyView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DrawableHierarchyView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setDrawableHierarchy(DrawableHierarchy hierarchy) {
    this.holder.setHierarchy(hierarchy);
    // hierarchy must not be null here, since its top-level drawable is read directly.
    super.setImageDrawable(hierarchy.getTopLevelDrawable());
  }

  @Nullable
  public final DrawableHierarchy getHierarchy() {
    return this.holder.getHierarchy();
  }

  public void setController(@Nullable DrawableHierarchyController controller) {
    this.holder.setController(controller);
    // Refreshes the drawable from the holder; it is null when there is no hierarchy.
    super.setImageDrawable(this.holder.getTopLevelDrawable());
  }

  @Nullable
  public final DrawableHierarchyController getController() {
    return this.holder.getController();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    this.holder.onAttach();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    this.holder.onDetach();
  }

  @Override
  public void onStartTemporaryDetach() {
    super.onStartTemporaryDetach();
    // A temporary detach counts as a detach, so the controller stops until
    // onFinishTemporaryDetach; the holder's flag then makes a following real detach do nothing.
    this.holder.onDetach();
  }

  @Override
  public void onFinishTemporaryDetach() {
    super.onFinishTemporaryDetach();
    this.holder.onAttach();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // The controller gets the event first; ImageView handles it only when the controller does not.
    return this.holder.onTouchEvent(event) || super.onTouchEvent(event);
  }
}
