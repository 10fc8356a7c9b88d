/*
 * Mutable holder for an icon image's name and uri, both null until a caller assigns them.
 */
package com.facebook.photos.albums.protocols;

/**
 * The field values that a new AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel is made from.
 */
public class AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel$Builder {
    public String name;
    public String uri;
}
