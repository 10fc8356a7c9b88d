/*
 * The callback passes no arguments, so after being told the listener must re-read the attachment
 * itself.
 */
package com.facebook.composer.attachments.feed;

/**
 * Told when the feed attachment shown in the composer (a shared story or link) changes.
 */
public interface ComposerFeedAttachmentFragment$ComposerFeedAttachmentListener {
  void onAttachmentChanged();
}
