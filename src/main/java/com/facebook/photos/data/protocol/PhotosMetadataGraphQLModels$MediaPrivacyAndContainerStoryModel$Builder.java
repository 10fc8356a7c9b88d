/*
 * Holds the container story, object type and privacy scope for a
 * MediaPrivacyAndContainerStoryModel as plain public fields; it has no setters or build method, so
 * callers assign the fields directly.
 */
package com.facebook.photos.data.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel is made from.
 */
public class PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$Builder {
    public PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel containerStory;
    public GraphQLObjectType graphqlObjectType;
    public PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$PrivacyScopeModel privacyScope;
}
