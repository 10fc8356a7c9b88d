/*
 * Binds a call-to-action attachment's title, context text, action-link title and star rating onto
 * a CallToActionAttachmentView. attachContext reads each value from the attachment once and caches
 * it in fields. bind only copies those cached values into the view, so attachContext must run
 * before bind, or the view gets nulls, zero and false.
 */
package com.facebook.feed.rows.sections.attachments.videos.calltoaction;

import android.text.Spannable;
import android.view.View;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.sections.attachments.videos.calltoaction.ui.CallToActionAttachmentView;
import com.facebook.feed.ui.attachments.angora.LegacyAngoraAttachmentUtil;
import com.facebook.feed.util.CallToActionUtil;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

class CallToActionAttachmentPartDefinition$CallToActionAttachmentBinder extends BaseBinder {
    final CallToActionAttachmentPartDefinition definition;
    private final GraphQLStoryAttachment attachment;
    private Spannable primaryText;
    private Spannable secondaryText;
    private String actionLinkTitle;
    private boolean showStarRating;
    private int starRatingScale;
    private float starRatingValue;

    public CallToActionAttachmentPartDefinition$CallToActionAttachmentBinder(CallToActionAttachmentPartDefinition callToActionAttachmentPartDefinition, GraphQLStoryAttachment graphQLStoryAttachment) {
        this.definition = callToActionAttachmentPartDefinition;
        this.attachment = graphQLStoryAttachment;
    }

    @Override
    public final void attachContext(BinderContext binderContext) {
        this.showStarRating = this.attachment.hasStarRating();
        this.starRatingScale = this.attachment.getStarRatingScale();
        this.starRatingValue = this.attachment.getStarRatingValue();
        // actionLinkTitle is set only when the attachment has a link-open action link; otherwise
        // it stays null and bind passes null to the view.
        if (CallToActionUtil.hasLinkOpenActionLink(this.attachment)) {
            this.actionLinkTitle = this.attachment.getActionLink(new GraphQLObjectType$ObjectType[]{GraphQLObjectType$ObjectType.LinkOpenActionLink}).getTitle();
        }
        // The title comes through the owning definition's injected LegacyAngoraAttachmentUtil,
        // which is why the binder keeps a reference to the definition; the context text uses a
        // static helper instead.
        this.primaryText = this.definition.attachmentUtil.getTitle(this.attachment);
        this.secondaryText = LegacyAngoraAttachmentUtil.getContextText(this.attachment);
    }

    @Override
    public final void bind(View view) {
        // The cast requires the part definition to pair this binder with a
        // CallToActionAttachmentView; any other view type throws ClassCastException.
        CallToActionAttachmentView callToActionAttachmentView = (CallToActionAttachmentView) view;
        callToActionAttachmentView.setPrimaryText(this.primaryText);
        callToActionAttachmentView.setSecondaryText(this.secondaryText);
        callToActionAttachmentView.setActionLinkTitle(this.actionLinkTitle);
        callToActionAttachmentView.setStarRating(this.showStarRating, this.starRatingScale, this.starRatingValue);
    }
}
