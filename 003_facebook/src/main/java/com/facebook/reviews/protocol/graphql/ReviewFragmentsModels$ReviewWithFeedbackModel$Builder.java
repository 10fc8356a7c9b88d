package com.facebook.reviews.protocol.graphql;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel;

/**
 * The field values that a new ReviewFragmentsModels$ReviewWithFeedbackModel is made from.
 */
public class ReviewFragmentsModels$ReviewWithFeedbackModel$Builder {
    public long creationTime;
    public ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel creator;
    public ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel feedback;
    public String id;
    public int pageRating;
    public ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel privacyScope;
    public ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel story;
    public ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel value;
}
