/*
 * Lets binders set the two text lines of an attachment view.
 */
package com.facebook.feed.rows.sections.attachments.ui;

/** An attachment view with a title line and a context line under it. */
public interface AttachmentHasLabel {
  void setTitle(CharSequence title);

  void setContextText(CharSequence contextText);
}
