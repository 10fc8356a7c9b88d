/*
 * Callback interface: an implementation registers its style controllers with the manager passed
 * in.
 */
package com.facebook.feed.ui.attachments;

/**
 * A set of attachment styles and the controllers that render them, registered with the
 * controllers manager when it is built.
 */
public interface FeedAttachmentRenderingDeclaration {
  void registerAttachmentControllers(FeedAttachmentControllersManager manager);
}
