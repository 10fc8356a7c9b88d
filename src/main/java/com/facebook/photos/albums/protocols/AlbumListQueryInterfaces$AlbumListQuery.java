package com.facebook.photos.albums.protocols;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that AlbumListQueryModels$AlbumListQueryModel implements.
 */
public interface AlbumListQueryInterfaces$AlbumListQuery extends Parcelable, GraphQLVisitableModel {
}
