package com.facebook.photos.data.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new PhotosMetadataGraphQLModels$InlineActivityObjectModel is made from.
 */
public class PhotosMetadataGraphQLModels$InlineActivityObjectModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public String name;
}
