/*
 * Plain mutable holder for an icon's name and uri, both null until assigned.
 */
package com.facebook.photos.albums.protocols;

/**
 * The field values that a new AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel is made from.
 */
public class AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel$Builder {
    public String name;
    public String uri;
}
