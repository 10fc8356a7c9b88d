/*
 * Public fields for a cover photo: its focus point and the photo, both null until assigned.
 */
package com.facebook.contacts.graphql;

/**
 * The field values that a new ContactGraphQLModels$CoverPhotoModel is made from.
 */
public class ContactGraphQLModels$CoverPhotoModel$Builder {
    public ContactGraphQLModels$CoverPhotoModel$FocusModel focus;
    public ContactGraphQLModels$CoverPhotoModel$PhotoModel photo;
}
