/*
 * Lets binders fill the side image either with a ready drawable or with a controller that loads
 * it, and clear it by passing null.
 */
package com.facebook.feed.rows.sections.attachments.ui;

import android.graphics.drawable.Drawable;

import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;

import javax.annotation.Nullable;

/**
 * An attachment view with a small image beside its text, set as a drawable or loaded by a
 * controller; a null drawable or controller hides it.
 */
public interface AttachmentHasSideImage {
  void setSideImageDrawable(@Nullable Drawable drawable);

  void setSideImageController(@Nullable DrawableHierarchyController controller);
}
