package com.facebook.photos.albums.protocols;

import android.os.Parcelable;

/**
 * The GraphQL fragment that AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel implements.
 */
public interface AlbumListQueryInterfaces$AlbumListCanUploadOnlyQuery extends Parcelable {
}
