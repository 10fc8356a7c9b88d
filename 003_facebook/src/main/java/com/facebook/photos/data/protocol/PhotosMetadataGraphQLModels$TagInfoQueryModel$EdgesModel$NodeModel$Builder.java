package com.facebook.photos.data.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel is made from.
 */
public class PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public String name;
}
