/*
 * Binds the add-suggestion action of a broadcast request attachment onto a
 * BroadcastRequestRowsAttachmentView. On bind, the view is cast and the attachment's action link
 * of type BroadcastRequestAddSuggestionActionLink is looked up through the definition's static
 * findActionLink. That link's title and URL are passed to the view. attachContext does nothing, so
 * this binder keeps no per-context state.
 */
package com.facebook.feed.rows.sections.attachments;

import android.view.View;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.sections.attachments.ui.BroadcastRequestRowsAttachmentView;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

class BroadcastRequestAttachmentPartDefinition$2 extends BaseBinder {
    final GraphQLStoryAttachment attachment;
    final BroadcastRequestAttachmentPartDefinition definition;

    BroadcastRequestAttachmentPartDefinition$2(BroadcastRequestAttachmentPartDefinition broadcastRequestAttachmentPartDefinition, GraphQLStoryAttachment graphQLStoryAttachment) {
        this.definition = broadcastRequestAttachmentPartDefinition;
        this.attachment = graphQLStoryAttachment;
    }

    @Override
    public final void bind(View view) {
        // The cast fails with a ClassCastException if the row's view is not a
        // BroadcastRequestRowsAttachmentView.
        bindView((BroadcastRequestRowsAttachmentView) view);
    }

    @Override
    public final void attachContext(BinderContext binderContext) {
    }

    private void bindView(BroadcastRequestRowsAttachmentView broadcastRequestRowsAttachmentView) {
        GraphQLStoryActionLink actionLink = BroadcastRequestAttachmentPartDefinition.findActionLink(this.attachment, GraphQLObjectType$ObjectType.BroadcastRequestAddSuggestionActionLink);
        // If the attachment has no add-suggestion link, both the title and the URL are passed as
        // null.
        broadcastRequestRowsAttachmentView.setAddSuggestionAction(actionLink != null ? actionLink.getTitle() : null, actionLink != null ? actionLink.getUrlString() : null);
    }
}
