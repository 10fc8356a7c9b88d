/*
 * Handles a like click on a comment shown in the permalink. The click applies only when the shown
 * story's feedback id matches the event's, and only when the comment collection and adapter exist.
 * The mutator returns a story and a comment with the like toggled; these replace fragment.story
 * and the stored comment before the adapter is refreshed.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.UfiEvents$CommentLikeClickedEvent;
import com.facebook.feed.util.event.UfiEvents$CommentLikeClickedEventSubscriber;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Objects;
import com.facebook.api.feed.mutators.FeedStoryMutator$Result;

class StoryPermalinkFragment$CommentLikeClickedEventSubscriber extends UfiEvents$CommentLikeClickedEventSubscriber {
    final StoryPermalinkFragment fragment;

    private StoryPermalinkFragment$CommentLikeClickedEventSubscriber(StoryPermalinkFragment storyPermalinkFragment) {
        this.fragment = storyPermalinkFragment;
    }

    StoryPermalinkFragment$CommentLikeClickedEventSubscriber(StoryPermalinkFragment storyPermalinkFragment, byte ignored) {
        this(storyPermalinkFragment);
    }

    public final void onEvent(FbEvent fbEvent) {
        handleEvent((UfiEvents$CommentLikeClickedEvent) fbEvent);
    }

    private void handleEvent(UfiEvents$CommentLikeClickedEvent commentLikeClickedEvent) {
        // The story from before the toggle is kept, so onLikeToggled receives the old story
        // together with the comment's new feedback.
        GraphQLStory graphQLStory = this.fragment.story;
        GraphQLStory displayStory = this.fragment.getDisplayStory();
        // Objects.equal also treats two null ids as equal.
        if (displayStory != null && displayStory.getFeedback() != null && Objects.equal(displayStory.getFeedback().getId(), commentLikeClickedEvent.feedbackId) && this.fragment.commentCollection != null && this.fragment.adapter != null) {
            // The toggle works on the display story rather than fragment.story and passes the
            // viewer actor.
            FeedStoryMutator$Result result = this.fragment.feedStoryMutator.toggleCommentLike(displayStory, commentLikeClickedEvent.comment, this.fragment.getViewerActor());
            this.fragment.story = (GraphQLStory) result.getFeedUnit();
            this.fragment.commentCollection.updateComment(result.getComment());
            this.fragment.adapter.setFeedback(this.fragment.story);
            GraphQLFeedback feedback = result.getComment().getFeedback();
            this.fragment.onLikeToggled(graphQLStory, feedback, "permalink_comment_like");
        }
    }
}
