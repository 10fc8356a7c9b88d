/*
 * Holds in two public mutable fields the object type and imageHighOrig image that a
 * MediaMetadataWithImageHighModel is made from; callers assign them directly.
 */
package com.facebook.photos.data.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

/**
 * The field values that a new PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel is made from.
 */
public class PhotosMetadataGraphQLModels$MediaMetadataWithImageHighModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageHighOrig;
}
