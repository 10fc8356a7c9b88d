package com.facebook.photos.albums.protocols;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel implements.
 */
public interface AlbumListQueryInterfaces$SimpleAlbumFields$PrivacyScope extends Parcelable, GraphQLVisitableModel {
}
