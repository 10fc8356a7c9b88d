/*
 * Holds the uri a new profile picture model is built from.
 */
package com.facebook.identitygrowth.protocol;

/**
 * The field values that a new ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel is made from.
 */
public class ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel$ProfilePictureModel$Builder {
    /**
     * Null until assigned; the string is not checked.
     */
    public String uri;
}
