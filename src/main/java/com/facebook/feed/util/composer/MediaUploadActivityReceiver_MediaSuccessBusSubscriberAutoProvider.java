/*
 * Supplies success subscribers: get delegates to createSubscriber, which wires in the media upload
 * event bus and a deferred receiver.
 */
package com.facebook.feed.util.composer;

import com.facebook.inject.AbstractProvider;
import com.facebook.photos.upload.event.MediaUploadEventBus;

/**
 * Each get builds a new success subscriber; the receiver is passed as a Lazy.
 */
public final class MediaUploadActivityReceiver_MediaSuccessBusSubscriberAutoProvider extends AbstractProvider<MediaUploadActivityReceiver$MediaSuccessBusSubscriber> {
    @Override
    public final MediaUploadActivityReceiver$MediaSuccessBusSubscriber get() { 
        return createSubscriber () ;
    }
    
     private MediaUploadActivityReceiver$MediaSuccessBusSubscriber createSubscriber () {
         // This provider serves as the injector for both the bus lookup and the receiver's Lazy.
         return new MediaUploadActivityReceiver$MediaSuccessBusSubscriber(MediaUploadEventBus.getInstance(this), MediaUploadActivityReceiver.getLazy(this));
     }
     
}
