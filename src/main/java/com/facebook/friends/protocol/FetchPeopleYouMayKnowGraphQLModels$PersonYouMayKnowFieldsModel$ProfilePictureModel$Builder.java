/*
 * Carries the picture uri for a new ProfilePictureModel.
 */
package com.facebook.friends.protocol;

/**
 * The field values that a new FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel is made from.
 */
public class FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel$Builder {
    /**
     * Null until set.
     */
    public String uri;
}
