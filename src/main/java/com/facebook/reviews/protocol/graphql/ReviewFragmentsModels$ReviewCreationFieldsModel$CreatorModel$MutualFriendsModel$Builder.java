/*
 * Holds the mutual-friend count, kept separate from the plain friends count.
 */
package com.facebook.reviews.protocol.graphql;

/**
 * The field values that a new ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$MutualFriendsModel is made from.
 */
public class ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$MutualFriendsModel$Builder {
    public int count;
}
