/*
 * Turns each successful media upload event into a composer SUCCESS result. onEvent casts the event
 * and its receiver argument, and handleSuccessEvent broadcasts the story and page context under
 * the upload's composer session and target, then marks the pending story published.
 */
package com.facebook.feed.util.composer;

import com.facebook.common.init.INeedInitForEventBusSubscription;
import com.facebook.composer.publish.common.ErrorDetails$Builder;
import com.facebook.composer.publish.optimistic.ComposerActivityBroadcaster$Result;
import com.facebook.content.event.FbEvent;
import com.facebook.content.event.FbEventBus;
import com.facebook.inject.Lazy;
import com.facebook.photos.upload.event.MediaUploadEventBus;
import com.facebook.photos.upload.event.MediaUploadSuccessEvent;

import javax.inject.Inject;

/**
 * Reports a successful media upload to the composer with the resulting story.
 */
public class MediaUploadActivityReceiver$MediaSuccessBusSubscriber extends INeedInitForEventBusSubscription<MediaUploadSuccessEvent, MediaUploadActivityReceiver> {

  /**
   * The bus is handed to the base class as an FbEventBus, and the receiver stays a Lazy, so the
   * constructor does not build it.
   */
  @Inject
  public MediaUploadActivityReceiver$MediaSuccessBusSubscriber(
  MediaUploadEventBus bus,
  Lazy<MediaUploadActivityReceiver> receiver) {
    super((FbEventBus) bus, receiver);}

  	/**
  	 * The upload operation is read three times without a null check, so every success event must
  	 * carry one or this throws.
  	 */
  	private static void handleSuccessEvent(MediaUploadSuccessEvent successEvent, MediaUploadActivityReceiver receiver) {
      // Success is always sent as not retriable.
      receiver.composerActivityBroadcaster.broadcastResult(ComposerActivityBroadcaster$Result.SUCCESS, successEvent.getGraphQLStory(), successEvent.getPageContext(), successEvent.getUploadOperation().getComposerSessionId(), successEvent.getUploadOperation().getTargetId(), new ErrorDetails$Builder().setIsRetriable(false).build());
      // Runs after the broadcast and marks the pending story published for the upload's composer
      // session.
      receiver.pendingStoryStore.markStoryPublished(successEvent.getUploadOperation().getComposerSessionId());
  }

	/**
	 * Both casts are unchecked; an event or receiver of another type throws ClassCastException.
	 */
	protected final void onEvent(FbEvent event,Object booster)
      { handleSuccessEvent((MediaUploadSuccessEvent) event, (MediaUploadActivityReceiver) booster); }
  
	/**
	 * Must name the same type that onEvent casts to.
	 */
	public final Class<MediaUploadSuccessEvent> getEventClass() 
      { return MediaUploadSuccessEvent.class; }
}
