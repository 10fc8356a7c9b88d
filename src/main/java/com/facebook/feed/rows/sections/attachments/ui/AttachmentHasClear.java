/*
 * Lets a recycled attachment view be emptied before its next bind.
 */
package com.facebook.feed.rows.sections.attachments.ui;

/** An attachment view that can drop everything a previous attachment put in it. */
public interface AttachmentHasClear {
  void clear();
}
