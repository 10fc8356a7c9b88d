/*
 * Supplies failure subscribers: get delegates to createSubscriber, which wires in the media upload
 * event bus and a deferred receiver.
 */
package com.facebook.feed.util.composer;

import com.facebook.inject.AbstractProvider;
import com.facebook.photos.upload.event.MediaUploadEventBus;

/**
 * Each get builds a new failure subscriber; the receiver is passed as a Lazy.
 */
public final class MediaUploadActivityReceiver_MediaFailedBusSubscriberAutoProvider extends AbstractProvider<MediaUploadActivityReceiver$MediaFailedBusSubscriber> {
    @Override
    public final MediaUploadActivityReceiver$MediaFailedBusSubscriber get() { 
        return createSubscriber () ;
    }
    
     private MediaUploadActivityReceiver$MediaFailedBusSubscriber createSubscriber () {
         // This provider serves as the injector for both the bus lookup and the receiver's Lazy.
         return new MediaUploadActivityReceiver$MediaFailedBusSubscriber(MediaUploadEventBus.getInstance(this), MediaUploadActivityReceiver.getLazy(this));
     }
     
}
