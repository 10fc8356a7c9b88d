/*
 * Plain mutable holder for a privacy scope's text fields, icon and options; all five are
 * references and start as null.
 */
package com.facebook.photos.albums.protocols;

/**
 * The field values that a new AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel is made from.
 */
public class AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$Builder {
    public String description;
    public AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel iconImage;
    public String label;
    /**
     * Kept as a String; nothing here parses it.
     */
    public String legacyGraphApiPrivacyJson;
    public AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$PrivacyOptionsModel privacyOptions;
}
