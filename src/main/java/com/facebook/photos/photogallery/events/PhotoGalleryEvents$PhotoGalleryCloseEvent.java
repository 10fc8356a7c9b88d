package com.facebook.photos.photogallery.events;

import com.facebook.content.event.FbEvent;

/**
 * Posted on the photo gallery's event bus when the gallery has closed.
 */
public class PhotoGalleryEvents$PhotoGalleryCloseEvent implements FbEvent {
}
