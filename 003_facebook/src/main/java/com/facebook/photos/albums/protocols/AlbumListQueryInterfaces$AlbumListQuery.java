package com.facebook.photos.albums.protocols;

import android.os.Parcelable;

/**
 * The GraphQL fragment that AlbumListQueryModels$AlbumListQueryModel implements.
 */
public interface AlbumListQueryInterfaces$AlbumListQuery extends Parcelable {
}
