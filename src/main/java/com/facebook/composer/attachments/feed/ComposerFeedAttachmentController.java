/*
 * A composer part that reports whether feed attachment is switched on.
 */
package com.facebook.composer.attachments.feed;

/**
 * Attaches something of the feed to a post in the composer, when it is enabled.
 */
public interface ComposerFeedAttachmentController {
  boolean isEnabled();
}
