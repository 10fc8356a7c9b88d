/*
 * Deletes, off the main thread, every stored row for one photo path whose tag id column holds the
 * given uid, whatever its box or text. With no such row, the delete changes nothing.
 */
package com.facebook.photos.tagging.local;

import android.content.Context;

import com.facebook.common.executors.FbAsyncTask;
import com.facebook.ipc.photos.PhotosContract;
import com.facebook.photos.base.media.PhotoItem;

/**
 * Deletes every stored tag of one profile on a photo.
 */
class TagStore$RemoveTagsWithUidTask extends FbAsyncTask<Void, Void, Void> {
  private final Context context;
  private final PhotoItem photoItem;
  private final long uid;
  private final PhotosContract photosContract;

  TagStore$RemoveTagsWithUidTask(Context context, PhotoItem photoItem, long uid,
      PhotosContract photosContract) {
    this.context = context;
    this.photoItem = photoItem;
    this.uid = uid;
    this.photosContract = photosContract;
  }

  @Override
  protected Void runInBackground(Void... params) {
    // The uid is compared with the same column that AddTagTask fills from the tag's id.
    context.getContentResolver().delete(photosContract.tagsUri,
        PhotosContract.COLUMN_MEDIA_PATH + " = ? AND " + PhotosContract.COLUMN_TAG_ID + " = ?",
        new String[] {photoItem.getPath(), String.valueOf(uid)});
    return null;
  }
}
