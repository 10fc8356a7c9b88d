/*
 * A caller hands the controller a hierarchy through setHierarchy, or null to take it away, and
 * reports the view's lifecycle through onAttach and onDetach. DrawableHierarchyHolder sets the
 * hierarchy before onAttach, and calls onDetach before clearing it.
 */
package com.facebook.drawablehierarchy.interfaces;

import android.graphics.drawable.Animatable;
import android.view.MotionEvent;

import javax.annotation.Nullable;

/**
 * Loads what a drawable hierarchy shows, following the view that holds it as it is attached,
 * detached and touched.
 */
public interface DrawableHierarchyController {
  @Nullable
  DrawableHierarchy getHierarchy();

  void setHierarchy(@Nullable DrawableHierarchy hierarchy);

  void onAttach();

  void onDetach();

  /** True when the controller handled the touch, for instance a tap to retry. */
  boolean onTouchEvent(MotionEvent event);

  /** The image when it animates, else null. */
  @Nullable
  Animatable getAnimatable();
}
