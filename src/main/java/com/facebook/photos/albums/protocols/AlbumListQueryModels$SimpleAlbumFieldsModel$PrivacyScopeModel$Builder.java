/*
 * Mutable holder for a privacy scope's icon, label and privacy JSON string; every field is a
 * reference and starts null until a caller sets it.
 */
package com.facebook.photos.albums.protocols;

/**
 * The field values that a new AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel is made from.
 */
public class AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$Builder {
    public AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel iconImage;
    public String label;
    public String legacyGraphApiPrivacyJson;
}
