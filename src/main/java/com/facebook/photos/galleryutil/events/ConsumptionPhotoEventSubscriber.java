package com.facebook.photos.galleryutil.events;

import com.facebook.content.event.FbEventSubscriber;

/**
 * A subscriber to one kind of photo gallery event.
 */
public abstract class ConsumptionPhotoEventSubscriber<T extends ConsumptionPhotoEvent>
    extends FbEventSubscriber<T> {
}
