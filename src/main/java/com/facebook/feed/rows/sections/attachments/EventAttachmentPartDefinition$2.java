/*
 * Prepares and applies the text of an event attachment. attachContext reads the title and context
 * text once, and bind sets them on the view while clearing its side image. Both fields stay null
 * until attachContext runs.
 */
package com.facebook.feed.rows.sections.attachments;

import android.view.View;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.sections.attachments.ui.AttachmentHasLabel;
import com.facebook.feed.rows.sections.attachments.ui.AttachmentHasSideImage;
import com.facebook.feed.ui.attachments.angora.LegacyAngoraAttachmentUtil;
import com.facebook.graphql.model.GraphQLStoryAttachment;

class EventAttachmentPartDefinition$2 extends BaseBinder {
    final GraphQLStoryAttachment attachment;
    final EventAttachmentPartDefinition definition;
    private CharSequence title;
    private CharSequence contextText;

    EventAttachmentPartDefinition$2(EventAttachmentPartDefinition eventAttachmentPartDefinition, GraphQLStoryAttachment graphQLStoryAttachment) {
        this.definition = eventAttachmentPartDefinition;
        this.attachment = graphQLStoryAttachment;
    }

    /**
     * The title comes from the definition's utility instance, and the context text comes from a
     * static helper on the same utility class.
     */
    @Override
    public final void attachContext(BinderContext binderContext) {
        this.title = this.definition.legacyAngoraAttachmentUtil.getTitle(this.attachment);
        this.contextText = LegacyAngoraAttachmentUtil.getContextText(this.attachment);
    }

    /**
     * Setting the side image to null removes any drawable the view already holds. The view must
     * implement both AttachmentHasSideImage and AttachmentHasLabel.
     */
    @Override
    public final void bind(View view) {
        ((AttachmentHasSideImage) view).setSideImageDrawable(null);
        ((AttachmentHasLabel) view).setTitle(this.title);
        ((AttachmentHasLabel) view).setContextText(this.contextText);
    }
}
