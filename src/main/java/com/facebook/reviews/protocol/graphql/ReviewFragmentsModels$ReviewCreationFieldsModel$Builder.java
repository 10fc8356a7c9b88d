/*
 * A mutable field bag for a creation-fields model. creationTime defaults to 0, and creator and
 * story default to null until they are set.
 */
package com.facebook.reviews.protocol.graphql;

/**
 * The field values that a new ReviewFragmentsModels$ReviewCreationFieldsModel is made from.
 */
public class ReviewFragmentsModels$ReviewCreationFieldsModel$Builder {
    public long creationTime;
    public ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel creator;
    public ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel story;
}
