/*
 * Deletes one tag's row, off the main thread. The row must match the photo's path, the tag id and
 * all four box edges, so another tag of the same profile on the same photo at a different box
 * stays.
 */
package com.facebook.photos.tagging.local;

import android.content.Context;
import android.graphics.RectF;

import com.facebook.common.executors.FbAsyncTask;
import com.facebook.ipc.photos.PhotosContract;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.tagging.Tag;

/**
 * Deletes the stored tag of a profile on a photo at the tag's box.
 */
class TagStore$RemoveTagTask extends FbAsyncTask<Void, Void, Void> {
  private final Context context;
  private final PhotoItem photoItem;
  private final Tag tag;
  private final PhotosContract photosContract;

  TagStore$RemoveTagTask(Context context, PhotoItem photoItem, Tag tag,
      PhotosContract photosContract) {
    this.context = context;
    this.photoItem = photoItem;
    this.tag = tag;
    this.photosContract = photosContract;
  }

  @Override
  protected Void runInBackground(Void... params) {
    RectF box = tag.getBox().getBounds();
    // The edges are passed as String.valueOf of each float widened to double, built the same way
    // AddTagTask stored them. If any edge has changed since the tag was stored, no row matches and
    // nothing is deleted.
    context.getContentResolver().delete(photosContract.tagsUri,
        PhotosContract.COLUMN_MEDIA_PATH + " = ? AND " + PhotosContract.COLUMN_TAG_ID + " = ? AND "
            + PhotosContract.COLUMN_LEFT + " = ? AND " + PhotosContract.COLUMN_TOP + " = ? AND "
            + PhotosContract.COLUMN_RIGHT + " = ? AND " + PhotosContract.COLUMN_BOTTOM + " = ?",
        new String[] {photoItem.getPath(), String.valueOf(tag.getId()),
            String.valueOf((double) box.left), String.valueOf((double) box.top),
            String.valueOf((double) box.right), String.valueOf((double) box.bottom)});
    return null;
  }
}
