/*
 * Single-method interface: isReady tells whether the style can be shown now.
 */
package com.facebook.feed.ui.attachments;

/**
 * An attachment style whose view can only be shown once something it waits for is ready;
 * StoryAttachmentsSection skips such a style until then.
 */
public interface DeferrableStyle {
  boolean isReady();
}
