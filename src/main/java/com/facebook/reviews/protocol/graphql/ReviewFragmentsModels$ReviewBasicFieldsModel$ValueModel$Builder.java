/*
 * Has one public text field that callers set directly, with no setter or build method.
 */
package com.facebook.reviews.protocol.graphql;

/**
 * The field values that a new ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel is made from.
 */
public class ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel$Builder {
    public String text;
}
