/*
 * Subscribes to the media upload event bus for failed uploads and reports each failure through the
 * receiver's composer activity broadcaster. The receiver is supplied lazily. For cancelled uploads
 * it also removes the pending story for that composer session. onEvent casts the bus event and the
 * receiver and hands them to handleFailedEvent. getEventClass tells the base class which event
 * type to route here.
 */
package com.facebook.feed.util.composer;

import com.facebook.common.init.INeedInitForEventBusSubscription;
import com.facebook.composer.publish.common.ErrorDetails$Builder;
import com.facebook.composer.publish.optimistic.ComposerActivityBroadcaster$Result;
import com.facebook.content.event.FbEvent;
import com.facebook.content.event.FbEventBus;
import com.facebook.inject.Lazy;
import com.facebook.photos.upload.event.MediaUploadEventBus;
import com.facebook.photos.upload.event.MediaUploadFailedEvent;
import com.facebook.photos.upload.operation.UploadInterruptionCause;

import javax.inject.Inject;

public class MediaUploadActivityReceiver$MediaFailedBusSubscriber extends INeedInitForEventBusSubscription<MediaUploadFailedEvent, MediaUploadActivityReceiver> {

  @Inject
  public MediaUploadActivityReceiver$MediaFailedBusSubscriber(
  MediaUploadEventBus bus,
  Lazy<MediaUploadActivityReceiver> receiver) {
    super((FbEventBus) bus, receiver);}

  /**
   * The broadcast result is CANCELLED when the event is cancelled and EXCEPTION otherwise.
   */
  private static void handleFailedEvent(MediaUploadFailedEvent failedEvent, MediaUploadActivityReceiver receiver)  {
      ComposerActivityBroadcaster$Result result = failedEvent.isCancelled() ? ComposerActivityBroadcaster$Result.CANCELLED : ComposerActivityBroadcaster$Result.EXCEPTION;
      // The retriable flag is always set. The error code, description and message are added only
      // when the upload operation carries an interruption cause.
      ErrorDetails$Builder errorDetails = new ErrorDetails$Builder().setIsRetriable(failedEvent.isRetriable());
      if (failedEvent.getUploadOperation() != null && failedEvent.getUploadOperation().getInterruptionCause() != null) {
          UploadInterruptionCause interruptionCause = failedEvent.getUploadOperation().getInterruptionCause();
          errorDetails.setErrorCode(interruptionCause.getErrorCode()).setErrorDescription(interruptionCause.getErrorDescription()).setErrorMessage(interruptionCause.getErrorMessage());
      }
      // The two null arguments are passed as-is. The session and target ids come from the event's
      // upload operation.
      receiver.composerActivityBroadcaster.broadcastResult(result, null, null, failedEvent.getUploadOperation().getComposerSessionId(), failedEvent.getUploadOperation().getTargetId(), errorDetails.build());
      // Only cancellation removes the pending story, keyed by composer session id; a failure with
      // EXCEPTION leaves it in the store.
      if (failedEvent.isCancelled()) {
          receiver.pendingStoryStore.removeStory(failedEvent.getUploadOperation().getComposerSessionId());
      }
  }

  /**
   * The second argument is cast to the receiver that handleFailedEvent reads its fields from.
   */
  protected final void onEvent(FbEvent event,Object booster)
      { handleFailedEvent((MediaUploadFailedEvent) event, (MediaUploadActivityReceiver) booster); }
  
     		public final Class<MediaUploadFailedEvent> getEventClass() 
      { return MediaUploadFailedEvent.class; }
}
