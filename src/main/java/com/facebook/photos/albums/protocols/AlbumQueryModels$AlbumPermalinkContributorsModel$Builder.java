/*
 * Mutable holder for a contributor's type, id, name and profile picture; all are references and
 * stay null until assigned.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new AlbumQueryModels$AlbumPermalinkContributorsModel is made from.
 */
public class AlbumQueryModels$AlbumPermalinkContributorsModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public String name;
    public AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel profilePicture;
}
