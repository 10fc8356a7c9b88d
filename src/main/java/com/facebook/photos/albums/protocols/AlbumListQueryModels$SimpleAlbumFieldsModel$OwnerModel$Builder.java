/*
 * Mutable holder for an owner's object type and id; both fields start null until a caller assigns
 * them.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel is made from.
 */
public class AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
}
