package com.facebook.photos.albums.protocols;

import android.os.Parcelable;

/**
 * The GraphQL fragment that AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel implements.
 */
public interface AlbumListQueryInterfaces$SimpleAlbumFields$Owner extends Parcelable {
}
