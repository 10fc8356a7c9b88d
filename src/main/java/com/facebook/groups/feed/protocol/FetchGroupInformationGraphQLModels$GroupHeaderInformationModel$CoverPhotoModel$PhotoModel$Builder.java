/*
 * Holds the photo's id and its image model, whose builder carries only a uri. Both fields start
 * null.
 */
package com.facebook.groups.feed.protocol;

/**
 * The field values that a new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel is made from.
 */
public class FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$Builder {
    public String id;
    public FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel image;
}
