package com.facebook.photos.albums.protocols;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel implements.
 */
public interface AlbumListQueryInterfaces$SimpleAlbumFields$AlbumCoverPhoto extends Parcelable, GraphQLVisitableModel {
}
