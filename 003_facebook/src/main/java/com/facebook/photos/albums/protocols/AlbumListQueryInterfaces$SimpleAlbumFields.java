package com.facebook.photos.albums.protocols;

import android.os.Parcelable;

/**
 * The GraphQL fragment that AlbumListQueryModels$SimpleAlbumFieldsModel implements.
 */
public interface AlbumListQueryInterfaces$SimpleAlbumFields extends Parcelable {
}
