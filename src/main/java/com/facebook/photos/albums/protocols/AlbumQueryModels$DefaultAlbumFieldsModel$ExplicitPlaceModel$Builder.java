/*
 * Plain mutable holder for a place's object type, id and name; every field starts as null until a
 * caller assigns it.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new AlbumQueryModels$DefaultAlbumFieldsModel$ExplicitPlaceModel is made from.
 */
public class AlbumQueryModels$DefaultAlbumFieldsModel$ExplicitPlaceModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public String name;
}
