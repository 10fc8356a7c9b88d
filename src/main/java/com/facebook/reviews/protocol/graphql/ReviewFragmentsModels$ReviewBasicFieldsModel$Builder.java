/*
 * A plain mutable holder for a basic review's id, page rating, privacy scope and value. It has no
 * methods, so callers assign the fields directly.
 */
package com.facebook.reviews.protocol.graphql;

/**
 * The field values that a new ReviewFragmentsModels$ReviewBasicFieldsModel is made from.
 */
public class ReviewFragmentsModels$ReviewBasicFieldsModel$Builder {
    public String id;
    public int pageRating;
    public ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel privacyScope;
    public ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel value;
}
