/*
 * A mutable bag holding both the basic and the creation fields. It uses the same nested model
 * types as the basic and creation builders, so values can be moved between them directly.
 */
package com.facebook.reviews.protocol.graphql;

/**
 * The field values that a new ReviewFragmentsModels$ReviewWithCreationFieldsModel is made from.
 */
public class ReviewFragmentsModels$ReviewWithCreationFieldsModel$Builder {
    public long creationTime;
    public ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel creator;
    public String id;
    public int pageRating;
    public ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel privacyScope;
    public ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel story;
    public ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel value;
}
