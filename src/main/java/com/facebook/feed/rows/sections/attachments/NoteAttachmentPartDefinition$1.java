/*
 * Image binder for note attachments. attachContext builds a drawable controller for the
 * attachment's large-aspect media image, but only when that image is usable at the fixed ratio
 * 1.9318181 and has a URI string. bind then hands the controller and the same ratio to the view.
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

class NoteAttachmentPartDefinition$1 extends BaseBinder {
    final NoteAttachmentPartDefinition partDefinition;
    final GraphQLStoryAttachment attachment;
    private DrawableHierarchyController largeImageController;

    NoteAttachmentPartDefinition$1(NoteAttachmentPartDefinition partDefinition, GraphQLStoryAttachment attachment) {
        this.partDefinition = partDefinition;
        this.attachment = attachment;
    }

    @Override
    public final void attachContext(BinderContext context) {
        // Attachments without media get a null image, which fails the checks below.
        GraphQLImage largeImage = attachment.hasMedia() ? attachment.getMediaImageLargeAspect() : null;
        // If any check fails, largeImageController stays null, and bind passes null to the view.
        if (partDefinition.legacyAttachmentUtil.isImageUsable(largeImage, 1.9318181f) && largeImage != null && largeImage.getUriString() != null) {
            // Uses the part definition's shared builder, tagged with its analytics context and the
            // image URI.
            largeImageController = partDefinition.controllerBuilder.setAnalyticsTagContext(NoteAttachmentPartDefinition.analyticsTagContext).setImageParams(FetchImageParams.fromUriString(largeImage.getUriString())).build();
        }
    }

    @Override
    public final void bind(View view) {
        AttachmentHasLargeImage largeImage = (AttachmentHasLargeImage) view;
        largeImage.setLargeImageController(largeImageController);
        // Same ratio as the usability check in attachContext.
        largeImage.setLargeImageAspectRatio(1.9318181f);
    }
}
