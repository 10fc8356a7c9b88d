package com.facebook.photos.albums.protocols;

import android.os.Parcelable;

/**
 * The GraphQL fragment that AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel implements.
 */
public interface AlbumListQueryInterfaces$SimpleAlbumFields$PrivacyScope$IconImage extends Parcelable {
}
