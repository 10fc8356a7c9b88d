/*
 * Mutable holder for a profile picture's size and uri; unset height and width stay 0, and uri
 * stays null.
 */
package com.facebook.photos.albums.protocols;

/**
 * The field values that a new AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel is made from.
 */
public class AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel$Builder {
    public int height;
    public String uri;
    public int width;
}
