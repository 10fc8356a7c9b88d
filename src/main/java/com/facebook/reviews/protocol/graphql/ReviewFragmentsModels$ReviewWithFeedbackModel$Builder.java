/*
 * Copies an existing feedback review into a builder, lets its feedback be swapped, and builds a
 * new model. The intended order is from, then setFeedback, then build. Every other field carries
 * over from the source review unchanged.
 */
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

    /**
     * A builder holding every field of the review, so that one field can be replaced.
     */
    public static ReviewFragmentsModels$ReviewWithFeedbackModel$Builder from(ReviewFragmentsModels$ReviewWithFeedbackModel review) {
        // Fields are copied one by one as references, so the builder shares nested models such as
        // creator and privacyScope with the review. A null review throws NullPointerException at
        // the first field read. A field added to the model but not copied here stays at its
        // default in rebuilt copies.
        ReviewFragmentsModels$ReviewWithFeedbackModel$Builder builder = new ReviewFragmentsModels$ReviewWithFeedbackModel$Builder();
        builder.creationTime = review.creationTime;
        builder.creator = review.creator;
        builder.feedback = review.feedback;
        builder.id = review.id;
        builder.pageRating = review.pageRating;
        builder.privacyScope = review.privacyScope;
        builder.story = review.story;
        builder.value = review.value;
        return builder;
    }

    /**
     * Returns this so calls can be chained. A null argument is stored as given, with no check.
     */
    public final ReviewFragmentsModels$ReviewWithFeedbackModel$Builder setFeedback(ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel feedback) {
        this.feedback = feedback;
        return this;
    }

    public final ReviewFragmentsModels$ReviewWithFeedbackModel build() {
        // Passes the builder itself, not separate values, to the model's constructor.
        return new ReviewFragmentsModels$ReviewWithFeedbackModel(this, (byte) 0);
    }
}
