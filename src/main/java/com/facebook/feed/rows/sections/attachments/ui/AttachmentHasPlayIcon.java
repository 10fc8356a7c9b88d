/*
 * Lets binders show or hide the play marks; the arguments are View visibility constants such as
 * VISIBLE or GONE.
 */
package com.facebook.feed.rows.sections.attachments.ui;

/** An attachment view that marks a video with a play icon over its side or its large image. */
public interface AttachmentHasPlayIcon {
  void setSidePhotoPlayIconVisibility(int visibility);

  void setCoverPhotoPlayIconVisibility(int visibility);
}
