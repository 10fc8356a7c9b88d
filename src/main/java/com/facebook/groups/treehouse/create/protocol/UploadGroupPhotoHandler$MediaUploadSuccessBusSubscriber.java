/*
 * Completes a shared future with the success event of an upload whose target id matches the group
 * id. It is registered alongside the failure subscriber, and the first matching event settles the
 * future.
 */
package com.facebook.groups.treehouse.create.protocol;

import com.facebook.content.event.FbEvent;
import com.facebook.photos.upload.event.MediaUploadEventSubscriber;
import com.facebook.photos.upload.event.MediaUploadSuccessEvent;
import com.google.common.util.concurrent.SettableFuture;

class UploadGroupPhotoHandler$MediaUploadSuccessBusSubscriber extends MediaUploadEventSubscriber<MediaUploadSuccessEvent> {
  private String groupId;
  private SettableFuture<MediaUploadSuccessEvent> future;
  final UploadGroupPhotoHandler uploadHandler;

  UploadGroupPhotoHandler$MediaUploadSuccessBusSubscriber(UploadGroupPhotoHandler uploadGroupPhotoHandler,
      String groupId, SettableFuture<MediaUploadSuccessEvent> future) {
    this.uploadHandler = uploadGroupPhotoHandler;
    this.groupId = groupId;
    this.future = future;
  }

  @Override
  public final void onEvent(FbEvent event) {
    handleSuccessEvent((MediaUploadSuccessEvent) (Object) event);
  }

  // Only uploads targeting this group complete the future.
  private void handleSuccessEvent(MediaUploadSuccessEvent event) {
    if (event.getUploadOperation().getTargetId() == Long.parseLong(groupId)) {
      // If the failure subscriber already settled this future, set returns false and the event is
      // dropped.
      future.set(event);
    }
  }

  @Override
  public final Class<MediaUploadSuccessEvent> getEventClass() {
    return MediaUploadSuccessEvent.class;
  }
}
