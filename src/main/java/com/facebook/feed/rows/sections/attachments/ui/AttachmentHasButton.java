/*
 * Lets binders fill and show an attachment view's call-to-action button from the attachment
 * itself.
 */
package com.facebook.feed.rows.sections.attachments.ui;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/** An attachment view with the attachment's call-to-action button. */
public interface AttachmentHasButton {
  void bindButton(GraphQLStoryAttachment attachment);
}
