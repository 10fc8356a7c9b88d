/*
 * Tells the call-to-action link binder which view is the linked view for an inline video row: the
 * bound row view is cast to InlineVideoAttachmentView and the call-to-action view inside its
 * endscreen is returned.
 */
package com.facebook.feed.rows.sections.attachments.videos;

import android.view.View;

import com.facebook.feed.rows.links.LinkedViewAdapter;
import com.facebook.feed.rows.sections.attachments.videos.ui.InlineVideoAttachmentView;

class InlineVideoAttachmentPartDefinition$InlineVideoAttachmentLinkedViewAdapter implements LinkedViewAdapter {
    final InlineVideoAttachmentPartDefinition definition;

    InlineVideoAttachmentPartDefinition$InlineVideoAttachmentLinkedViewAdapter(InlineVideoAttachmentPartDefinition definition) {
      this.definition = definition;
    }

    @Override
    public final View getLinkedView(View view) {
      // The row view must be an InlineVideoAttachmentView, or the cast throws.
      return getEndscreenView((InlineVideoAttachmentView) view);
    }

    private static View getEndscreenView(InlineVideoAttachmentView view) {
      return view.getCallToActionEndscreen().getCallToActionView();
    }
}
