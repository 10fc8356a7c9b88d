/*
 * Keeps an ordered list of holders and an attached flag that each holder follows, so a holder
 * added while attached is attached at once. draw paints the holders' top-level drawables in the
 * order they were added, later ones on top. verifyDrawable lets the owning view recognise those
 * drawables.
 */
package com.facebook.drawablehierarchy.view;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Several drawable hierarchies drawn by one view, attached, detached and drawn together.
 */
public class MultiDrawableHierarchyHolder {
  /**
   * Duplicates are not checked; a holder added twice is drawn twice.
   */
  private final List<DrawableHierarchyHolder> holders = Lists.newArrayList();
  private boolean attached;

  public final void add(DrawableHierarchyHolder holder) {
    this.holders.add(holder);
    if (this.attached) {
      holder.onAttach();
    }
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to size() - 1.
   */
  public final DrawableHierarchyHolder get(int index) {
    return this.holders.get(index);
  }

  public final int size() {
    return this.holders.size();
  }

  public final void onAttach() {
    this.attached = true;
    for (DrawableHierarchyHolder holder : this.holders) {
      holder.onAttach();
    }
  }

  public final void onDetach() {
    this.attached = false;
    for (DrawableHierarchyHolder holder : this.holders) {
      holder.onDetach();
    }
  }

  public final void draw(Canvas canvas) {
    for (DrawableHierarchyHolder holder : this.holders) {
      Drawable drawable = holder.getTopLevelDrawable();
      // Holders with no hierarchy are skipped.
      if (drawable != null) {
        drawable.draw(canvas);
      }
    }
  }

  /**
   * True when the drawable is one of the holders' top-level drawables.
   */
  public final boolean verifyDrawable(Drawable who) {
    for (DrawableHierarchyHolder holder : this.holders) {
      // Compared by identity, not by equals.
      if (holder.getTopLevelDrawable() == who) {
        return true;
      }
    }
    return false;
  }
}
