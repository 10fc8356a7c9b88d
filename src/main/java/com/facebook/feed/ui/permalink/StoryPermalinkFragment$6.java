/*
 * Runs after a review is posted from the permalink: the story is fetched again without forcing a
 * refresh, and the posted review result is then published as an event.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.model.GraphQLContactRecommendationField;
import com.facebook.reviews.util.intent.ReviewComposerLauncherAndHandler$PostReviewCallbackBase;

class StoryPermalinkFragment$6 extends ReviewComposerLauncherAndHandler$PostReviewCallbackBase {
    final StoryPermalinkFragment fragment;

    StoryPermalinkFragment$6(StoryPermalinkFragment storyPermalinkFragment) {
        this.fragment = storyPermalinkFragment;
    }

    @Override
    public final void onPostReview(OperationResult operationResult) {
        this.fragment.fetchStory(false);
        // The operation's parcelable result must be a GraphQLContactRecommendationField, or the
        // cast throws.
        this.fragment.publishReviewEvent((GraphQLContactRecommendationField) operationResult.getParcelableResult());
    }
}
