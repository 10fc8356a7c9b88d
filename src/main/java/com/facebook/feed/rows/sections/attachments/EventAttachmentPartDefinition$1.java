/*
 * Builds and applies the large cover image for an event attachment. attachContext asks the owning
 * definition for a usable cover image and, if there is one, builds a controller for it with the
 * definition's shared builder. bind later gives that controller and a 3.4 aspect ratio to the
 * view.
 */
package com.facebook.feed.rows.sections.attachments;

import android.view.View;

import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.sections.attachments.ui.AttachmentHasLargeImage;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.ui.images.fetch.FetchImageParams;

class EventAttachmentPartDefinition$1 extends BaseBinder {
    final GraphQLStoryAttachment attachment;
    final EventAttachmentPartDefinition definition;
    /**
     * This is null when no usable cover image was found or attachContext has not run, and bind
     * passes it to the view unchanged.
     */
    private DrawableHierarchyController largeImageController;

    EventAttachmentPartDefinition$1(EventAttachmentPartDefinition eventAttachmentPartDefinition, GraphQLStoryAttachment graphQLStoryAttachment) {
        this.definition = eventAttachmentPartDefinition;
        this.attachment = graphQLStoryAttachment;
    }

    @Override
    public final void attachContext(BinderContext binderContext) {
        GraphQLImage eventCoverImage = this.definition.getEventCoverImage(this.attachment);
        if (this.definition.legacyAngoraAttachmentUtil.isImageUsable(eventCoverImage, 3.4f) && eventCoverImage != null) {
            this.largeImageController = this.definition.drawableHierarchyControllerBuilder.setAnalyticsTagContext(EventAttachmentPartDefinition.analyticsTagContext).setImageParams(FetchImageParams.forUri(eventCoverImage.getUriString())).build();
        }
    }

    /**
     * The view must implement AttachmentHasLargeImage, or the cast throws ClassCastException.
     */
    @Override
    public final void bind(View view) {
        ((AttachmentHasLargeImage) view).setLargeImageController(this.largeImageController);
        ((AttachmentHasLargeImage) view).setLargeImageAspectRatio(3.4f);
    }
}
