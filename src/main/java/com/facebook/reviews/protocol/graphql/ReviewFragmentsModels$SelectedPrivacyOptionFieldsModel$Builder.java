/*
 * A mutable bag for a privacy scope: an icon image and the list of privacy options, both null
 * until set.
 */
package com.facebook.reviews.protocol.graphql;

/**
 * The field values that a new ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel is made from.
 */
public class ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$Builder {
    public ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel iconImage;
    public ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel privacyOptions;
}
