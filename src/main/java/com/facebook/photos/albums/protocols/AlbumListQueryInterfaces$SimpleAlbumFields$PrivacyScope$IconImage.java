package com.facebook.photos.albums.protocols;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel implements.
 */
public interface AlbumListQueryInterfaces$SimpleAlbumFields$PrivacyScope$IconImage extends Parcelable, GraphQLVisitableModel {
}
