/*
 * The focus point as two doubles, both 0.0 until set.
 */
package com.facebook.contacts.graphql;

/**
 * The field values that a new ContactGraphQLModels$CoverPhotoModel$FocusModel is made from.
 */
public class ContactGraphQLModels$CoverPhotoModel$FocusModel$Builder {
    public double x;
    public double y;
}
