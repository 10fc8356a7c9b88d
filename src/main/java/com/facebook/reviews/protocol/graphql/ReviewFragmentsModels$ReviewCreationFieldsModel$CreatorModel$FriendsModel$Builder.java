/*
 * Holds the friend count as an int, which stays 0 until it is set.
 */
package com.facebook.reviews.protocol.graphql;

/**
 * The field values that a new ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel is made from.
 */
public class ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel$FriendsModel$Builder {
    public int count;
}
