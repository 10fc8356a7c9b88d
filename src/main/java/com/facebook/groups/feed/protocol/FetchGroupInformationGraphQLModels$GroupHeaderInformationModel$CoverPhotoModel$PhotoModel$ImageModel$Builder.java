/*
 * The innermost step of the cover photo chain: a single uri string, null until it is set.
 */
package com.facebook.groups.feed.protocol;

/**
 * The field values that a new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel is made from.
 */
public class FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel$Builder {
    public String uri;
}
