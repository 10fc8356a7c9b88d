/*
 * A single field that links the cover photo to its photo model, which in turn holds an id and an
 * image model.
 */
package com.facebook.groups.feed.protocol;

/**
 * The field values that a new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel is made from.
 */
public class FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$Builder {
    public FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel photo;
}
