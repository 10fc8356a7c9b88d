/*
 * Creates a new InlineVideoAttachmentView in the parent's context for each row of the inline video
 * row type.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.rows.sections.attachments.videos.ui.InlineVideoAttachmentView;
import com.facebook.feed.ui.rowtype.FeedRowType;

final class InlineVideoAttachmentRowType extends FeedRowType {
    @Override
    public View createView(ViewGroup parent) {
      return new InlineVideoAttachmentView(parent.getContext());
    }
}
