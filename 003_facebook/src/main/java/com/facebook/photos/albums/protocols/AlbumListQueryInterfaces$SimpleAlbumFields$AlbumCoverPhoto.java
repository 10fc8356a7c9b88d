package com.facebook.photos.albums.protocols;

import android.os.Parcelable;

/**
 * The GraphQL fragment that AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel implements.
 */
public interface AlbumListQueryInterfaces$SimpleAlbumFields$AlbumCoverPhoto extends Parcelable {
}
