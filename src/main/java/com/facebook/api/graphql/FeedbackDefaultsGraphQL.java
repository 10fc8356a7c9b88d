/*
 * Builds GraphQL fragment text for feedback queries, returning a new GraphQlFragmentString on each
 * call. The second fragment pulls in the first through its fragment name, "@BaseFeedbackFields",
 * rather than through the method.
 */
package com.facebook.api.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The feedback (likes and comments) fragments that feed and feedback queries share.
 */
public final class FeedbackDefaultsGraphQL {

    /**
     * What the viewer may do with a story's feedback and whether the viewer likes it.
     */
    public static final GraphQlFragmentString baseFeedbackFields() {
        // The first argument is the name that other fragments use after "@" to include this one.
        return new GraphQlFragmentString("BaseFeedbackFields", "QueryFragment BaseFeedbackFields : Feedback {id,legacy_api_post_id,can_viewer_like,can_viewer_comment,can_viewer_comment_with_photo,does_viewer_like}");
    }

    /**
     * The base fields with the like and comment counts; comments are counted as top-level
     * comments when comment replies are enabled.
     */
    public static final GraphQlFragmentString simpleFeedbackFields() {
        // The fragment is named "SimpleFeedFeedback", not after this method; exactly one of
        // comments or top_level_comments is requested, chosen by the enable_comment_replies
        // variable.
        return new GraphQlFragmentString("SimpleFeedFeedback", "QueryFragment SimpleFeedFeedback : Feedback {@BaseFeedbackFields,comments.unless(<enable_comment_replies>){count},top_level_comments.if(<enable_comment_replies>){count},likers{count}}");
    }
}
