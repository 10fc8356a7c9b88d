package com.facebook.photos.data.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel is made from.
 */
public class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public String name;
}
