/*
 * Inserts one row for a tag into the tags table behind the content resolver, off the main thread
 * as an FbAsyncTask. The row holds the photo's path, the tag's id and text, its box as four
 * doubles and a creation time from the given clock. RemoveTagTask and UpdateTagRectTask later find
 * the row again by the path and those same four doubles.
 */
package com.facebook.photos.tagging.local;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.RectF;

import com.facebook.common.executors.FbAsyncTask;
import com.facebook.common.time.Clock;
import com.facebook.ipc.photos.PhotosContract;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.tagging.Tag;

/**
 * Stores a tag put on a photo on the device: the tagged profile's id, its text and its box.
 */
class TagStore$AddTagTask extends FbAsyncTask<Void, Void, Void> {
  private final Context context;
  private final PhotoItem photoItem;
  private final Tag tag;
  private final PhotosContract photosContract;
  private final Clock clock;

  TagStore$AddTagTask(Context context, PhotoItem photoItem, Tag tag,
      PhotosContract photosContract, Clock clock) {
    this.context = context;
    this.photoItem = photoItem;
    this.tag = tag;
    this.photosContract = photosContract;
    this.clock = clock;
  }

  @Override
  protected Void runInBackground(Void... params) {
    RectF box = tag.getBox().getBounds();
    ContentValues values = new ContentValues();
    values.put(PhotosContract.COLUMN_MEDIA_PATH, photoItem.getPath());
    values.put(PhotosContract.COLUMN_TAG_ID, tag.getId());
    values.put(PhotosContract.COLUMN_TEXT, tag.getText());
    // Each edge is widened from float to double before it is stored, and the delete and update
    // tasks build their selection arguments from the same widened value. For example, 0.1f is
    // stored as 0.10000000149011612.
    values.put(PhotosContract.COLUMN_LEFT, (double) box.left);
    values.put(PhotosContract.COLUMN_TOP, (double) box.top);
    values.put(PhotosContract.COLUMN_RIGHT, (double) box.right);
    values.put(PhotosContract.COLUMN_BOTTOM, (double) box.bottom);
    values.put(PhotosContract.COLUMN_CREATED, clock.now());
    context.getContentResolver().insert(photosContract.tagsUri, values);
    return null;
  }
}
