/*
 * Bridges the untyped onEvent callback to a typed handler by casting with the subscriber's event
 * class.
 */
package com.facebook.photos.upload.event;

import com.facebook.content.event.FbEvent;
import com.facebook.content.event.FbEventSubscriber;

/**
 * Subscriber to one kind of MediaUploadEvent. Subclasses either handle the typed event in
 * handleUpload or take over onEvent themselves.
 */
public abstract class MediaUploadEventSubscriber<T extends MediaUploadEvent> extends FbEventSubscriber<T> {
  @Override
  public void onEvent(FbEvent event) {
    // The cast throws ClassCastException if an event of another class reaches this subscriber.
    handleUpload(getEventClass().cast(event));
  }

  /**
   * Called with each event of the subscribed kind; subscribers that override onEvent never reach
   * it, so by itself it ignores the event.
   */
  protected void handleUpload(T event) {
  }
}
