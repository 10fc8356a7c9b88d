package com.facebook.photos.albums.protocols;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel implements.
 */
public interface AlbumListQueryInterfaces$SimpleAlbumFields$Owner extends Parcelable, GraphQLVisitableModel {
}
