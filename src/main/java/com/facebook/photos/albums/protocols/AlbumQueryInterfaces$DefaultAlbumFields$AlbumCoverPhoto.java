package com.facebook.photos.albums.protocols;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel implements.
 */
public interface AlbumQueryInterfaces$DefaultAlbumFields$AlbumCoverPhoto extends Parcelable, GraphQLVisitableModel {

}
