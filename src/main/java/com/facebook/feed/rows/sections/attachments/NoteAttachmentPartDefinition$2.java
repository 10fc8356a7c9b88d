/*
 * Label binder for note attachments: attachContext computes the title, with a font span, and the
 * description once, and bind sets them on the view as title and context text.
 */
package com.facebook.feed.rows.sections.attachments;

import android.view.View;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.sections.attachments.ui.AttachmentHasLabel;
import com.facebook.graphql.model.GraphQLStoryAttachment;

class NoteAttachmentPartDefinition$2 extends BaseBinder {
    final NoteAttachmentPartDefinition partDefinition;
    final GraphQLStoryAttachment attachment;
    private CharSequence description;
    private CharSequence title;

    NoteAttachmentPartDefinition$2(NoteAttachmentPartDefinition partDefinition, GraphQLStoryAttachment attachment) {
        this.partDefinition = partDefinition;
        this.attachment = attachment;
    }

    @Override
    public final void attachContext(BinderContext binderContext) {
        title = partDefinition.buildTitle(attachment);
        // Null when the attachment has no description; bind passes that null on to the view.
        description = NoteAttachmentPartDefinition.buildDescription(attachment);
    }

    @Override
    public final void bind(View view) {
        ((AttachmentHasLabel) view).setTitle(title);
        ((AttachmentHasLabel) view).setContextText(description);
    }

    @Override
    public final void unbind(View view) {
        // Clears any click listener left on the view when it is unbound.
        view.setOnClickListener(null);
    }
}
