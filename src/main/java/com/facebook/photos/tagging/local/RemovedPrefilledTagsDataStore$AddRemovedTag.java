/*
 * Background task that inserts one row into the removed-prefilled-tags table of the photos content
 * provider: the photo's path, the removed profile id and the clock's current time. Unlike the
 * auto-tag store it deletes nothing first, so each call appends a row, and repeats for the same
 * path and id are kept unless the provider merges them.
 */
package com.facebook.photos.tagging.local;

import android.content.ContentValues;
import android.content.Context;

import com.facebook.common.executors.FbAsyncTask;
import com.facebook.common.time.MonotonicClock;
import com.facebook.ipc.photos.PhotosContract;
import com.facebook.photos.base.media.PhotoItem;

/**
 * Remembers that the user removed the prefilled tag of a profile from a photo on the device, so
 * the tag is not suggested for that photo again.
 */
class RemovedPrefilledTagsDataStore$AddRemovedTag extends FbAsyncTask<Void, Void, Void> {
  private final Context context;
  private final PhotosContract photosContract;
  private final MonotonicClock clock;
  private final PhotoItem photoItem;
  private final long uid;

  RemovedPrefilledTagsDataStore$AddRemovedTag(Context context, PhotosContract photosContract,
      MonotonicClock clock, PhotoItem photoItem, long uid) {
    this.context = context;
    this.photosContract = photosContract;
    this.clock = clock;
    this.photoItem = photoItem;
    this.uid = uid;
  }

  @Override
  protected Void runInBackground(Void... params) {
    ContentValues values = new ContentValues();
    values.put(PhotosContract.COLUMN_MEDIA_PATH, photoItem.getPath());
    values.put(PhotosContract.COLUMN_REMOVED_UID, uid);
    values.put(PhotosContract.COLUMN_CREATED, clock.now());
    context.getContentResolver().insert(photosContract.removedPrefilledTagsUri, values);
    return null;
  }
}
