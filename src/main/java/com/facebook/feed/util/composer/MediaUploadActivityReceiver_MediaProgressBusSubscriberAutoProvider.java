/*
 * Supplies progress subscribers: get delegates to createSubscriber, which wires in the media
 * upload event bus and a deferred receiver.
 */
package com.facebook.feed.util.composer;

import com.facebook.inject.AbstractProvider;
import com.facebook.photos.upload.event.MediaUploadEventBus;

/**
 * Each get builds a new progress subscriber; the receiver is passed as a Lazy.
 */
public final class MediaUploadActivityReceiver_MediaProgressBusSubscriberAutoProvider extends AbstractProvider<MediaUploadActivityReceiver$MediaProgressBusSubscriber> {
    @Override
    public final MediaUploadActivityReceiver$MediaProgressBusSubscriber get() { 
        return createSubscriber () ;
    }
    
     private MediaUploadActivityReceiver$MediaProgressBusSubscriber createSubscriber () {
         // This provider serves as the injector for both the bus lookup and the receiver's Lazy,
         // like the other two providers.
         return new MediaUploadActivityReceiver$MediaProgressBusSubscriber(MediaUploadEventBus.getInstance(this), MediaUploadActivityReceiver.getLazy(this));
     }
     
}
