/*
 * Plain mutable holder for an owner's object type and id; both fields start as null and are
 * assigned directly.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel is made from.
 */
public class AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
}
