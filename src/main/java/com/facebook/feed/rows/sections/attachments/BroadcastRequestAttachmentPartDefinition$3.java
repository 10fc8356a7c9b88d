/*
 * Fills the recommendations section of a BroadcastRequestRowsAttachmentView from a broadcast
 * request attachment. The section title comes from the attachment's title. The section URL comes
 * from the attachment's BroadcastRequestSuggestionViewActionLink, found through the definition's
 * findActionLink. The images are set from the whole attachment, not from the link. attachContext
 * is empty, so the only state is the attachment captured at construction.
 */
package com.facebook.feed.rows.sections.attachments;

import android.view.View;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.sections.attachments.ui.BroadcastRequestRowsAttachmentView;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

class BroadcastRequestAttachmentPartDefinition$3 extends BaseBinder {
    final GraphQLStoryAttachment attachment;
    final BroadcastRequestAttachmentPartDefinition definition;

    BroadcastRequestAttachmentPartDefinition$3(BroadcastRequestAttachmentPartDefinition broadcastRequestAttachmentPartDefinition, GraphQLStoryAttachment graphQLStoryAttachment) {
        this.definition = broadcastRequestAttachmentPartDefinition;
        this.attachment = graphQLStoryAttachment;
    }

    @Override
    public final void bind(View view) {
        bindView((BroadcastRequestRowsAttachmentView) view);
    }

    @Override
    public final void attachContext(BinderContext binderContext) {
    }

    private void bindView(BroadcastRequestRowsAttachmentView broadcastRequestRowsAttachmentView) {
        broadcastRequestRowsAttachmentView.setRecommendationsSectionTitle(this.attachment.getTitleOrEmpty());
        GraphQLStoryActionLink actionLink = BroadcastRequestAttachmentPartDefinition.findActionLink(this.attachment, GraphQLObjectType$ObjectType.BroadcastRequestSuggestionViewActionLink);
        // With no suggestion-view link the URL is null, while the title and images are still set.
        broadcastRequestRowsAttachmentView.setRecommendationsSectionUrl(actionLink != null ? actionLink.getUrlString() : null);
        broadcastRequestRowsAttachmentView.setRecommendationsImages(this.attachment);
    }
}
