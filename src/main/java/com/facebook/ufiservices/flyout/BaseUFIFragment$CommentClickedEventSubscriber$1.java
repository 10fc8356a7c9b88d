/*
 * Supplies the actions of the menu shown for a clicked comment, created by
 * BaseUFIFragment$CommentClickedEventSubscriber on each click. Copy and report act directly: copy
 * puts the comment body text on the clipboard, and report opens a negative-feedback link. Delete,
 * ban and edit post FlyoutEvents to the fragment's event bus, so their work is done by whichever
 * subscribers handle those events. Edit events, for example, reach
 * BaseUFIFragment$CommentEditEventSubscriber.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.negativefeedback.NegativeFeedbackExperienceLocation;
import com.facebook.common.util.ClipboardUtil;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.ufiservices.event.FlyoutEvents$BanUserEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentDeleteEvent;
import com.facebook.ufiservices.event.FlyoutEvents$CommentEditEvent;
import com.facebook.ufiservices.util.CommentClickActionDialogHelper$OnCommentClickListener;

class BaseUFIFragment$CommentClickedEventSubscriber$1 implements CommentClickActionDialogHelper$OnCommentClickListener {
    /**
     * Gives access to the fragment whose context, event bus and URI handler the actions use.
     */
    final BaseUFIFragment$CommentClickedEventSubscriber subscriber;

    BaseUFIFragment$CommentClickedEventSubscriber$1(BaseUFIFragment$CommentClickedEventSubscriber commentClickedEventSubscriber) {
        this.subscriber = commentClickedEventSubscriber;
    }

    @Override
    public final void copyComment(GraphQLComment graphQLComment) {
        ClipboardUtil.copyText(this.subscriber.fragment.context, graphQLComment.getBody().getText());
    }

    @Override
    public final void deleteComment(GraphQLComment graphQLComment) {
        // With no event bus the delete request is dropped and nothing is shown to the user; ban
        // and edit below behave the same.
        if (this.subscriber.fragment.eventBus != null) {
            this.subscriber.fragment.eventBus.post(new FlyoutEvents$CommentDeleteEvent(graphQLComment));
        }
    }

    @Override
    public final void banUser(String userId, GraphQLComment graphQLComment) {
        if (this.subscriber.fragment.eventBus != null) {
            this.subscriber.fragment.eventBus.post(new FlyoutEvents$BanUserEvent(userId, graphQLComment));
        }
    }

    @Override
    public final void editComment(GraphQLComment graphQLComment) {
        if (this.subscriber.fragment.eventBus != null) {
            this.subscriber.fragment.eventBus.post(new FlyoutEvents$CommentEditEvent(graphQLComment));
        }
    }

    @Override
    public final void reportComment(GraphQLComment graphQLComment) {
        // The link comes from filling FBLinks.NEGATIVE_FEEDBACK_ACTION with, in order, the comment
        // id, the RESOLVE_PROBLEM action type and the PERMALINK location string.
        this.subscriber.fragment.uriIntentHandler.handleUri(this.subscriber.fragment.getContext(), StringLocaleUtil.format(FBLinks.NEGATIVE_FEEDBACK_ACTION, new Object[]{graphQLComment.getId(), GraphQLNegativeFeedbackActionType.RESOLVE_PROBLEM, NegativeFeedbackExperienceLocation.PERMALINK.stringValueOf()}));
    }
}
