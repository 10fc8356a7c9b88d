/*
 * Forwards multi-photo upload progress from the media upload event bus to the receiver's composer
 * activity broadcaster. It acts only on events whose status is UPLOADING. Progress is converted
 * from percent to parts per thousand, out-of-range values are dropped, and the result is capped
 * just below 1000.
 */
package com.facebook.feed.util.composer;

import com.facebook.photos.upload.event.BaseMediaUploadEvent$Status;
import com.facebook.common.init.INeedInitForEventBusSubscription;
import com.facebook.content.event.FbEvent;
import com.facebook.content.event.FbEventBus;
import com.facebook.inject.Lazy;
import com.facebook.photos.upload.event.BaseMediaUploadEvent;
import com.facebook.photos.upload.event.MediaUploadEventBus;
import com.facebook.photos.upload.event.MultiPhotoUploadProgressEvent;

import javax.inject.Inject;

public class MediaUploadActivityReceiver$MediaProgressBusSubscriber extends INeedInitForEventBusSubscription<MultiPhotoUploadProgressEvent, MediaUploadActivityReceiver> {

  @Inject
  public MediaUploadActivityReceiver$MediaProgressBusSubscriber(
  MediaUploadEventBus bus,
  Lazy<MediaUploadActivityReceiver> receiver) {
    super((FbEventBus) bus, receiver);}

  private static void handleProgressEvent(
        MultiPhotoUploadProgressEvent progressEvent,
        MediaUploadActivityReceiver receiver) {
      // Events in any other status are ignored.
      if (progressEvent.getStatus() != BaseMediaUploadEvent$Status.UPLOADING) {
        return;
      }
      // Converts percent to parts per thousand: 45% becomes 450.
      int progressPerThousand = progressEvent.getProgressPercent() * 10;
      // Values outside 0 to 1000 are dropped without a broadcast: 101% becomes 1010 and is
      // ignored.
      if (progressPerThousand < 0 || progressPerThousand > 1000) {
        return;
      }
      // Capped at 999, so 100% is reported as 999 and never as 1000.
      receiver.composerActivityBroadcaster.broadcastProgress(
          progressEvent.getUploadOperation().getComposerSessionId(),
          progressEvent.getUploadOperation().getTargetId(),
          Math.min(progressPerThousand, 999));
    }

  	protected final void onEvent(FbEvent event,Object booster)
      { handleProgressEvent((MultiPhotoUploadProgressEvent) event, (MediaUploadActivityReceiver) booster); }
  
   	public final Class<MultiPhotoUploadProgressEvent> getEventClass() 
      { return MultiPhotoUploadProgressEvent.class; }
}
