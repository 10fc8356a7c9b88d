/*
 * The point through which sets of attachment part definitions reach the attachments manager.
 */
package com.facebook.feed.rows.sections;

/**
 * A set of attachment part definitions, each registered with the attachments manager under the
 * attachment style it renders. The declarations are multibound.
 */
public interface MultiRowFeedAttachmentsDeclaration {
  void registerAttachmentParts(MultiRowFeedAttachmentsManager manager);
}
