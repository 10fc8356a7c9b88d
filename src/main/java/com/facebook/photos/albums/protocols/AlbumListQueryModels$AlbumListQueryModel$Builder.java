/*
 * Same shape as the upload-only builder: public albums and object type fields, null until
 * assigned.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLAlbumsConnection;

/**
 * The field values that a new AlbumListQueryModels$AlbumListQueryModel is made from.
 */
public class AlbumListQueryModels$AlbumListQueryModel$Builder {
    public GraphQLAlbumsConnection albums;
    public GraphQLObjectType graphqlObjectType;
}
