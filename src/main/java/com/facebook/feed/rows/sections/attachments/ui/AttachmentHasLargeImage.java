/*
 * Lets binders load, hide and shape the full-width image of an attachment view; the ratio decides
 * the image's height at a given width.
 */
package com.facebook.feed.rows.sections.attachments.ui;

import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;

import javax.annotation.Nullable;

/** An attachment view with a full-width image above its text; a null controller hides it. */
public interface AttachmentHasLargeImage {
  void setLargeImageController(@Nullable DrawableHierarchyController controller);

  /** Width over height of the large image. */
  void setLargeImageAspectRatio(float aspectRatio);
}
