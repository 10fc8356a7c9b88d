/*
 * Chains two server steps for a new cover: UploadGroupPhotoHandler uploads the photo, then
 * GroupEditSettingsController sets the first uploaded id as the group's cover. The caller's
 * SettableFuture gets the upload's result or the first failure. Progress events from the shared
 * MediaUploadEventBus reach the listener only while the upload runs.
 */
package com.facebook.groups.treehouse.create.protocol;

import android.net.Uri;

import com.facebook.content.event.FbEvent;
import com.facebook.groups.treehouse.create.coverphoto.ProgressData;
import com.facebook.groups.treehouse.editsettings.GroupEditSettingsController;
import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.inject.InjectorLike;
import com.facebook.photos.upload.event.MediaUploadEventBus;
import com.facebook.photos.upload.event.MediaUploadEventSubscriber;
import com.facebook.photos.upload.event.MediaUploadSuccessEvent;
import com.facebook.photos.upload.event.MultiPhotoUploadProgressEvent;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import javax.inject.Inject;

/**
 * Carries out edits of a group that upload a photo (its cover), reporting the upload's progress.
 */
public class GroupCreationOrEditingActionHandler {
  private final UploadGroupPhotoHandler uploadHandler;
  private final MediaUploadEventBus eventBus;
  private final GroupsStore groupsStore;
  private final GroupEditSettingsController settingsController;

  @Inject
  public GroupCreationOrEditingActionHandler(UploadGroupPhotoHandler uploadHandler,
      MediaUploadEventBus eventBus, GroupsStore groupsStore, GroupEditSettingsController settingsController) {
    this.uploadHandler = uploadHandler;
    this.eventBus = eventBus;
    this.groupsStore = groupsStore;
    this.settingsController = settingsController;
  }

  /**
   * Builds a new handler on every call from the injector's dependencies.
   */
  public static GroupCreationOrEditingActionHandler getInstance(InjectorLike injector) {
    return new GroupCreationOrEditingActionHandler(UploadGroupPhotoHandler.getInstance(injector),
        MediaUploadEventBus.getInstance(injector), GroupsStore.getInstance(injector),
        GroupEditSettingsController.getInstance(injector));
  }

  /**
   * Uploads photoUri to the group's photos and makes it the group's cover; future gets the upload's
   * result once the server has the cover, or the failure of either. With syncGroups the stored
   * groups are synced afterwards, so the new cover shows in the lists.
   */
  public final void changeCoverPhoto(final String groupId, final Uri photoUri,
      final SettableFuture<MediaUploadSuccessEvent> future,
      final GroupCreationOrEditingActionHandler$GroupEditActionProgressListener listener,
      final boolean syncGroups) {
    final MediaUploadEventSubscriber<MultiPhotoUploadProgressEvent> progressSubscriber =
        new MediaUploadEventSubscriber<MultiPhotoUploadProgressEvent>() {
          @Override
          public void onEvent(FbEvent event) {
            MultiPhotoUploadProgressEvent progress = (MultiPhotoUploadProgressEvent) event;
            // The bus carries progress for every upload, so events are matched to this call by
            // comparing the upload's target id, as a string, with groupId.
            if (String.valueOf(progress.getUploadOperation().getTargetId()).equals(groupId)) {
              // Progress goes out as a percentage over 100, so 40 percent gives ProgressData(40,
              // 100).
              listener.onProgress(new ProgressData(progress.getProgressPercent(), 100));
            }
          }

          @Override
          public Class<MultiPhotoUploadProgressEvent> getEventClass() {
            return MultiPhotoUploadProgressEvent.class;
          }
        };
    // Registered before the upload starts, so no early progress event is missed.
    eventBus.register(progressSubscriber);
    listener.onUploadStarted(photoUri);
    // With directExecutor, callbacks run on whichever thread completes the upload or update
    // future.
    Futures.addCallback(uploadHandler.uploadGroupPhoto(photoUri, groupId),
        new FutureCallback<MediaUploadSuccessEvent>() {
          @Override
          public void onSuccess(final MediaUploadSuccessEvent result) {
            // The subscriber is removed first on both outcomes, so no progress is reported after
            // the upload ends.
            stopListening(progressSubscriber);
            // Fires before the cover update, so the listener hears it even when that update then
            // fails.
            listener.onUploadFinished(photoUri);
            // Only the first uploaded id is used, since one photo is uploaded.
            Futures.addCallback(settingsController.updateCoverPhoto(groupId,
                result.getUploadOperation().getUploadedIds().get(0)),
                new FutureCallback<Object>() {
                  @Override
                  public void onSuccess(Object changed) {
                    // The sync is requested before future.set, so a caller waiting on the future
                    // finds the refresh already asked for.
                    if (syncGroups) {
                      groupsStore.syncGroups();
                    }
                    future.set(result);
                  }

                  @Override
                  public void onFailure(Throwable t) {
                    future.setException(t);
                  }
                }, MoreExecutors.directExecutor());
          }

          @Override
          public void onFailure(Throwable t) {
            stopListening(progressSubscriber);
            future.setException(t);
          }
        }, MoreExecutors.directExecutor());
  }

  /**
   * Ends both this call's bus subscription and the upload handler's own subscription.
   */
  private void stopListening(MediaUploadEventSubscriber<MultiPhotoUploadProgressEvent> subscriber) {
    eventBus.unregister(subscriber);
    uploadHandler.unsubscribe();
  }
}
