package com.facebook.photos.galleryutil.events;

import com.facebook.content.event.FbEvent;

/**
 * An event of the photo gallery (a photo deleted, a badge hidden, ...), posted on its event bus.
 */
public interface ConsumptionPhotoEvent extends FbEvent {
}
