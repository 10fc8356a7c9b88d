/*
 * Holds just the story id, which is null until assigned.
 */
package com.facebook.reviews.protocol.graphql;

/**
 * The field values that a new ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel is made from.
 */
public class ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel$Builder {
    public String id;
}
