/*
 * Keeps the current hierarchy, controller and an attached flag. It forwards attach and detach to
 * the controller only on a real change, so repeated calls are ignored and the controller always
 * sees attach and detach in turn. Setting a hierarchy passes it on to the controller too, so both
 * refer to the same one. Touch events go to the controller and count as unhandled when there is
 * none.
 */
package com.facebook.drawablehierarchy.view;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.facebook.drawablehierarchy.interfaces.DrawableHierarchy;
import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;

import javax.annotation.Nullable;

/**
 * Joins a drawable hierarchy to the controller that loads it, for a view that draws the hierarchy
 * itself: the view passes on when it is attached, detached and touched.
 */
public class DrawableHierarchyHolder {
  @Nullable private DrawableHierarchy hierarchy;
  @Nullable private DrawableHierarchyController controller;
  /**
   * False at first, so a new holder stays detached until onAttach.
   */
  private boolean attached;

  public DrawableHierarchyHolder(@Nullable DrawableHierarchy hierarchy) {
    this.hierarchy = hierarchy;
  }

  public static DrawableHierarchyHolder create(@Nullable DrawableHierarchy hierarchy) {
    return new DrawableHierarchyHolder(hierarchy);
  }

  public final void onAttach() {
    // Without this guard a second attach would call the controller's onAttach twice.
    if (this.attached) {
      return;
    }
    this.attached = true;
    if (this.controller != null) {
      this.controller.onAttach();
    }
  }

  public final void onDetach() {
    if (!this.attached) {
      return;
    }
    this.attached = false;
    if (this.controller != null) {
      this.controller.onDetach();
    }
  }

  public final boolean onTouchEvent(MotionEvent event) {
    // Returns false when no controller is set.
    return this.controller != null && this.controller.onTouchEvent(event);
  }

  /**
   * The old controller lets go of the hierarchy; the new one takes it, and starts loading at once
   * when the view is attached. A reused controller (the builder reinitializes the old one, which
   * drops its hierarchy) takes it again the same way.
   */
  public final void setController(@Nullable DrawableHierarchyController newController) {
    if (this.controller != null) {
      // The old controller is detached before it loses its hierarchy, and only if it was attached,
      // so its attach and detach calls stay paired.
      if (this.attached) {
        this.controller.onDetach();
      }
      this.controller.setHierarchy(null);
    }
    this.controller = newController;
    if (newController != null) {
      // The hierarchy is set before onAttach, so the controller already has it when it starts.
      newController.setHierarchy(this.hierarchy);
      if (this.attached) {
        newController.onAttach();
      }
    }
  }

  @Nullable
  public final DrawableHierarchyController getController() {
    return this.controller;
  }

  public final void setHierarchy(@Nullable DrawableHierarchy newHierarchy) {
    this.hierarchy = newHierarchy;
    if (this.controller != null) {
      this.controller.setHierarchy(newHierarchy);
    }
  }

  @Nullable
  public final DrawableHierarchy getHierarchy() {
    return this.hierarchy;
  }

  @Nullable
  public final Drawable getTopLevelDrawable() {
    // Null when no hierarchy is held.
    return this.hierarchy == null ? null : this.hierarchy.getTopLevelDrawable();
  }
}
