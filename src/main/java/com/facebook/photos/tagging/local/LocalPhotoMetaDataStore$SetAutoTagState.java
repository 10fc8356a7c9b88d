/*
 * Background task that replaces a device photo's auto-tag entry in the photos content provider. It
 * deletes every row for the photo's path, then inserts one new row holding the flag and the
 * clock's current time.
 */
package com.facebook.photos.tagging.local;

import android.content.ContentValues;
import android.content.Context;

import com.facebook.common.executors.FbAsyncTask;
import com.facebook.common.time.MonotonicClock;
import com.facebook.ipc.photos.PhotosContract;
import com.facebook.photos.base.media.PhotoItem;

/**
 * Stores whether a photo on the device was auto-tagged, replacing the row kept for its path.
 */
class LocalPhotoMetaDataStore$SetAutoTagState extends FbAsyncTask<Void, Void, Void> {
  private final Context context;
  private final PhotosContract photosContract;
  private final MonotonicClock clock;
  private final PhotoItem photoItem;
  private final boolean autoTagged;

  LocalPhotoMetaDataStore$SetAutoTagState(Context context, PhotosContract photosContract,
      MonotonicClock clock, PhotoItem photoItem, boolean autoTagged) {
    this.context = context;
    this.photosContract = photosContract;
    this.clock = clock;
    this.photoItem = photoItem;
    this.autoTagged = autoTagged;
  }

  @Override
  protected Void runInBackground(Void... params) {
    String[] args = {photoItem.getPath()};
    // Deleting by path first means the insert below replaces earlier rows for the photo rather
    // than adding to them.
    context.getContentResolver().delete(
        photosContract.metaDataUri, PhotosContract.COLUMN_MEDIA_PATH + " = ?", args);
    ContentValues values = new ContentValues();
    values.put(PhotosContract.COLUMN_MEDIA_PATH, photoItem.getPath());
    values.put(PhotosContract.COLUMN_AUTO_TAGGED, autoTagged);
    values.put(PhotosContract.COLUMN_CREATED, clock.now());
    context.getContentResolver().insert(photosContract.metaDataUri, values);
    // Returns null because the task has no result, only the write.
    return null;
  }
}
