/*
 * Implements DrawableHierarchyController with no behavior beyond holding the hierarchy: attach and
 * detach do nothing, touches are never consumed, and there is never an animatable.
 */
package com.facebook.drawablehierarchy.controller;

import android.graphics.drawable.Animatable;
import android.view.MotionEvent;

import com.facebook.drawablehierarchy.interfaces.DrawableHierarchy;
import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;

import javax.annotation.Nullable;

/**
 * Controller with nothing to fetch: its hierarchy keeps showing what it was built with.
 */
public class StaticDrawableHierarchyController implements DrawableHierarchyController {
  @Nullable private DrawableHierarchy mHierarchy;

  @Override
  @Nullable
  public final DrawableHierarchy getHierarchy() {
    return mHierarchy;
  }

  @Override
  public final void setHierarchy(@Nullable DrawableHierarchy hierarchy) {
    mHierarchy = hierarchy;
  }

  @Override
  public final void onAttach() {
  }

  @Override
  public final void onDetach() {
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // Returning false leaves the touch for the view's other handling.
    return false;
  }

  @Override
  @Nullable
  public final Animatable getAnimatable() {
    return null;
  }
}
