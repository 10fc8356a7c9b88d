/*
 * Rewrites, off the main thread, the stored box of tags on one photo: every row with the photo's
 * path and exactly the old four edges gets the new four edges. Only the edge columns are put, so
 * each row keeps its tag id, text and creation time.
 */
package com.facebook.photos.tagging.local;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.RectF;

import com.facebook.common.executors.FbAsyncTask;
import com.facebook.ipc.photos.PhotosContract;
import com.facebook.photos.base.media.PhotoItem;

/**
 * Moves the stored tags of a photo whose box is oldBox to newBox (after a crop or rotation).
 */
class TagStore$UpdateTagRectTask extends FbAsyncTask<Void, Void, Void> {
  private final Context context;
  private final PhotoItem photoItem;
  private final RectF oldBox;
  private final RectF newBox;
  private final PhotosContract photosContract;

  TagStore$UpdateTagRectTask(Context context, PhotoItem photoItem, RectF oldBox, RectF newBox,
      PhotosContract photosContract) {
    this.context = context;
    this.photoItem = photoItem;
    this.oldBox = oldBox;
    this.newBox = newBox;
    this.photosContract = photosContract;
  }

  @Override
  protected Void runInBackground(Void... params) {
    ContentValues values = new ContentValues();
    values.put(PhotosContract.COLUMN_LEFT, (double) newBox.left);
    values.put(PhotosContract.COLUMN_TOP, (double) newBox.top);
    values.put(PhotosContract.COLUMN_RIGHT, (double) newBox.right);
    values.put(PhotosContract.COLUMN_BOTTOM, (double) newBox.bottom);
    // The box was stored as doubles widened from floats, so the same widening matches it.
    context.getContentResolver().update(photosContract.tagsUri, values,
        PhotosContract.COLUMN_MEDIA_PATH + " = ? AND " + PhotosContract.COLUMN_LEFT + " = ? AND "
            + PhotosContract.COLUMN_TOP + " = ? AND " + PhotosContract.COLUMN_RIGHT + " = ? AND "
            + PhotosContract.COLUMN_BOTTOM + " = ?",
        new String[] {photoItem.getPath(), String.valueOf((double) oldBox.left),
            String.valueOf((double) oldBox.top), String.valueOf((double) oldBox.right),
            String.valueOf((double) oldBox.bottom)});
    return null;
  }
}
