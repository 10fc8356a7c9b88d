/*
 * Holds only the icon's name string, which is null until assigned.
 */
package com.facebook.reviews.protocol.graphql;

/**
 * The field values that a new ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel is made from.
 */
public class ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel$Builder {
    public String name;
}
