/*
 * Carries out the action a user picks from a clicked comment's menu on the permalink screen,
 * reaching the owning fragment through the subscriber that created this listener. Copy and report
 * act at once, through the clipboard and the fragment's link handler. Delete, ban and edit are
 * instead posted as bus events for other subscribers to handle, and they are dropped when the
 * fragment has no event bus.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.negativefeedback.NegativeFeedbackExperienceLocation;
import com.facebook.common.util.ClipboardUtil;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.feed.util.event.UfiEvents$BanUserEvent;
import com.facebook.feed.util.event.UfiEvents$CommentDeletionEvent;
import com.facebook.feed.util.event.UfiEvents$CommentEditEvent;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.ufiservices.util.CommentClickActionDialogHelper;
import com.facebook.ufiservices.util.CommentClickActionDialogHelper$OnCommentClickListener;

class BasePermalinkFragment$CommentClickedEventSubscriber$1 implements CommentClickActionDialogHelper$OnCommentClickListener {
    final BasePermalinkFragment$CommentClickedEventSubscriber subscriber;

    BasePermalinkFragment$CommentClickedEventSubscriber$1(BasePermalinkFragment$CommentClickedEventSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    public final void copyComment(GraphQLComment graphQLComment) {
        // Only the body text is copied, not the author or other comment data.
        ClipboardUtil.copyText(this.subscriber.fragment.getContext(), graphQLComment.getBody().getText());
    }

    public final void deleteComment(GraphQLComment graphQLComment) {
        // When there is no bus, the choice is lost with no feedback to the user; banUser and
        // editComment repeat this same guard.
        if (this.subscriber.fragment.eventBus != null) {
            this.subscriber.fragment.eventBus.post(new UfiEvents$CommentDeletionEvent(graphQLComment));
        }
    }

    public final void banUser(String userId, GraphQLComment graphQLComment) {
        if (this.subscriber.fragment.eventBus != null) {
            this.subscriber.fragment.eventBus.post(new UfiEvents$BanUserEvent(userId, graphQLComment));
        }
    }

    public final void editComment(GraphQLComment graphQLComment) {
        if (this.subscriber.fragment.eventBus != null) {
            this.subscriber.fragment.eventBus.post(new UfiEvents$CommentEditEvent(graphQLComment));
        }
    }

    public final void reportComment(GraphQLComment graphQLComment) {
        // Builds a negative-feedback link from the comment id, the resolve-problem action and the
        // permalink location string, in the order the link template's placeholders expect.
        String uri = StringLocaleUtil.format(FBLinks.NEGATIVE_FEEDBACK_ACTION, graphQLComment.getId(), GraphQLNegativeFeedbackActionType.RESOLVE_PROBLEM, NegativeFeedbackExperienceLocation.PERMALINK.stringValueOf());
        // The link goes to the fragment's URI handler and not the bus, so reporting still works
        // when the fragment has no event bus.
        this.subscriber.fragment.uriIntentHandler.handleUri(this.subscriber.fragment.getContext(), uri);
    }
}
