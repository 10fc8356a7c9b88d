/*
 * Listens on the media upload event bus for failed uploads and fails a shared future when the
 * failed upload targets this group. It is registered next to the success subscriber with the same
 * future, so whichever matching event arrives first settles it.
 */
package com.facebook.groups.treehouse.create.protocol;

import com.facebook.content.event.FbEvent;
import com.facebook.photos.upload.event.MediaUploadEventSubscriber;
import com.facebook.photos.upload.event.MediaUploadFailedEvent;
import com.facebook.photos.upload.event.MediaUploadSuccessEvent;
import com.google.common.util.concurrent.SettableFuture;

class UploadGroupPhotoHandler$MediaUploadFailureBusSubscriber extends MediaUploadEventSubscriber<MediaUploadFailedEvent> {
  private String groupId;
  private SettableFuture<MediaUploadSuccessEvent> future;
  final UploadGroupPhotoHandler uploadHandler;

  UploadGroupPhotoHandler$MediaUploadFailureBusSubscriber(UploadGroupPhotoHandler uploadGroupPhotoHandler,
      String groupId, SettableFuture<MediaUploadSuccessEvent> future) {
    this.uploadHandler = uploadGroupPhotoHandler;
    this.groupId = groupId;
    this.future = future;
  }

  @Override
  public final void onEvent(FbEvent event) {
    // The bus hands over a plain FbEvent; this subscriber only receives the class named by
    // getEventClass.
    handleFailedEvent((MediaUploadFailedEvent) (Object) event);
  }

  // Only failures of uploads targeting this group fail the future.
  private void handleFailedEvent(MediaUploadFailedEvent event) {
    // groupId is parsed on every event, so a non-numeric id throws NumberFormatException here.
    if (event.getUploadOperation().getTargetId() == Long.parseLong(groupId)) {
      // A plain Throwable carries the upload's failure message; on an already-settled future Guava
      // ignores this call.
      future.setException(new Throwable(event.getUploadOperation().getFailureMessage()));
    }
  }

  @Override
  public final Class<MediaUploadFailedEvent> getEventClass() {
    return MediaUploadFailedEvent.class;
  }
}
