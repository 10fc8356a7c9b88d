/*
 * Binds the action button of an event attachment by passing the whole attachment to the view's
 * bindButton. It holds no state beyond the attachment and definition, so bind depends on nothing
 * prepared earlier.
 */
package com.facebook.feed.rows.sections.attachments;

import android.view.View;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.sections.attachments.ui.AttachmentHasButton;
import com.facebook.graphql.model.GraphQLStoryAttachment;

class EventAttachmentPartDefinition$3 extends BaseBinder {
    final GraphQLStoryAttachment attachment;
    final EventAttachmentPartDefinition definition;

    EventAttachmentPartDefinition$3(EventAttachmentPartDefinition eventAttachmentPartDefinition, GraphQLStoryAttachment graphQLStoryAttachment) {
        this.definition = eventAttachmentPartDefinition;
        this.attachment = graphQLStoryAttachment;
    }

    @Override
    public final void bind(View view) {
        ((AttachmentHasButton) view).bindButton(this.attachment);
    }
}
