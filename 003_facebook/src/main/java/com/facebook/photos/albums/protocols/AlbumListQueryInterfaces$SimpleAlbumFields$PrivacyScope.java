package com.facebook.photos.albums.protocols;

import android.os.Parcelable;

/**
 * The GraphQL fragment that AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel implements.
 */
public interface AlbumListQueryInterfaces$SimpleAlbumFields$PrivacyScope extends Parcelable {
}
