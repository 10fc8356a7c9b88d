/*
 * Uploads one image to a group and returns a future that settles through media upload bus events
 * rather than through the upload call itself. Each call first swaps in a fresh success/failure
 * subscriber pair bound to the group id and a new future. It then builds the upload operation and
 * hands it to the upload manager. Callers must call unsubscribe when done, because settling the
 * future does not unregister anything.
 */
package com.facebook.groups.treehouse.create.protocol;

import android.net.Uri;

import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.ipc.composer.MinutiaeTag;
import com.facebook.ipc.composer.model.TargetType;
import com.facebook.photos.base.media.MediaItemFactory;
import com.facebook.photos.upload.event.MediaUploadEventBus;
import com.facebook.photos.upload.event.MediaUploadSuccessEvent;
import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.operation.UploadOperationFactory;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import javax.inject.Inject;

public class UploadGroupPhotoHandler {
  private UploadOperationFactory uploadOperationFactory;
  private Lazy<UploadManager> uploadManagerProvider;
  private MediaItemFactory mediaItemFactory;
  private MediaUploadEventBus mediaUploadEventBus;

  /**
   * Only the pair from the most recent upload is kept, so the next upload or unsubscribe can
   * remove it from the bus.
   */
  private UploadGroupPhotoHandler$MediaUploadFailureBusSubscriber failureSubscriber;
  private UploadGroupPhotoHandler$MediaUploadSuccessBusSubscriber successSubscriber;

  private static UploadGroupPhotoHandler createInstance(InjectorLike injector) {
    return new UploadGroupPhotoHandler(UploadOperationFactory.getInstance(injector), UploadManager.getLazy(injector),
        MediaItemFactory.getInstance(injector), MediaUploadEventBus.getInstance(injector));
  }

  /**
   * Builds a new handler on every call; nothing is cached.
   */
  public static UploadGroupPhotoHandler getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public UploadGroupPhotoHandler(
      UploadOperationFactory uploadOperationFactory,
      Lazy<UploadManager> uploadManagerProvider,
      MediaItemFactory mediaItemFactory,
      MediaUploadEventBus mediaUploadEventBus) {
    this.uploadOperationFactory = uploadOperationFactory;
    this.uploadManagerProvider = uploadManagerProvider;
    this.mediaItemFactory = mediaItemFactory;
    this.mediaUploadEventBus = mediaUploadEventBus;
  }

  private void subscribeUploadListeners(String groupId,
      SettableFuture<MediaUploadSuccessEvent> future) {
    // Dropping the previous pair means an earlier call's future stops receiving events and may
    // stay pending forever.
    unregisterSubscribers();
    failureSubscriber = new UploadGroupPhotoHandler$MediaUploadFailureBusSubscriber(this,
        groupId, future);
    successSubscriber = new UploadGroupPhotoHandler$MediaUploadSuccessBusSubscriber(this,
        groupId, future);
    // Both subscribers are registered before the upload starts, so an event raised quickly by the
    // upload is not missed.
    mediaUploadEventBus.register(failureSubscriber);
    mediaUploadEventBus.register(successSubscriber);
  }

  public final ListenableFuture<MediaUploadSuccessEvent> uploadGroupPhoto(Uri imageUri, String groupId) {
    final SettableFuture<MediaUploadSuccessEvent> future = SettableFuture.create();
    try {
      subscribeUploadListeners(groupId, future);

      ImmutableList mediaItems = ImmutableList.of(mediaItemFactory.createMediaItem(imageUri));
      String uploadOperationId = SafeUUIDGenerator.randomUUID().toString();
      ImmutableList selectedTagsData = ImmutableList.of();
      // Long.valueOf throws on a non-numeric groupId, and the catch below turns that into a failed
      // future.
      UploadOperation uploadOperation = uploadOperationFactory.createUploadOperation(
          mediaItems,
          null,
          Long.valueOf(groupId),
          TargetType.GROUP.toString(),
          "",
          MinutiaeTag.NONE,
          selectedTagsData,
          -1L,
          uploadOperationId,
          null, null);

      uploadManagerProvider.get().upload(uploadOperation);

    } catch (Throwable e) {
      future.setException(e);
    }
    
    // The future is returned at once and is settled later by whichever subscriber sees a matching
    // event.
    return future;
  }

  public final void unsubscribe() {
    unregisterSubscribers();
  }

  /**
   * The null checks cover calls made before any upload has registered subscribers.
   */
  private void unregisterSubscribers() {
    if (successSubscriber != null) {
      mediaUploadEventBus.unregister(successSubscriber);
    }

    if (failureSubscriber != null) {
      mediaUploadEventBus.unregister(failureSubscriber);
    }
  }
}
