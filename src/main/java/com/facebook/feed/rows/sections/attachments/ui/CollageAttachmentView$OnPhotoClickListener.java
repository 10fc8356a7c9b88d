/*
 * Callback that a CollageAttachmentView calls when one of its photo views is tapped.
 */
package com.facebook.feed.rows.sections.attachments.ui;

/** Told which photo of a collage was tapped, by its index in the collage's layout. */
public interface CollageAttachmentView$OnPhotoClickListener {
  void onPhotoClick(CollageAttachmentView view, int index);
}
