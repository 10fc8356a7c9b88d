/*
 * Builds the feedback fragment for a feedback fetch, as a new GraphQlFragmentString on each call.
 */
package com.facebook.api.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The fragment that a feedback fetch asks for on each story's feedback.
 */
public final class FetchFeedbackGraphQL {

    /**
     * The simple feedback fields and the viewer's friends who interacted with the story.
     */
    public static final GraphQlFragmentString getFetchFeedbackFragment() {
        // "@SimpleFeedFeedback" is the fragment name set in
        // FeedbackDefaultsGraphQL.simpleFeedbackFields; renaming either side breaks the reference.
        return new GraphQlFragmentString("FetchFeedbackBaseFeedback", "QueryFragment FetchFeedbackBaseFeedback : Feedback {@SimpleFeedFeedback,@FeedbackInteractorsField}");
    }
}
