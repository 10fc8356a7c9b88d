/*
 * A hierarchy exposes only its top-level drawable through this interface.
 */
package com.facebook.drawablehierarchy.interfaces;

import android.graphics.drawable.Drawable;

/**
 * A tree of drawables shown as one: a view draws its top-level drawable.
 */
public interface DrawableHierarchy {
  Drawable getTopLevelDrawable();
}
