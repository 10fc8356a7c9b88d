/*
 * Mutable slots for one review author. Object fields stay null and canViewerMessage stays false
 * until the caller sets them.
 */
package com.facebook.composer.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel is made from.
 */
public class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$Builder {
    public boolean canViewerMessage;
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public String name;
    /**
     * Null until set; this slot takes a whole nested model, not a uri.
     */
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$ProfilePictureModel profilePicture;
}
