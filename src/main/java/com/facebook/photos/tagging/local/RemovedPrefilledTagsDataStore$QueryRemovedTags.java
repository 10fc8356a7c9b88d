/*
 * Background task that runs one content-provider query per media item, matched on path, and groups
 * the profile ids it gets back under the path stored in each row. An item whose query returns a
 * null cursor is skipped without adding a key.
 */
package com.facebook.photos.tagging.local;

import android.content.Context;
import android.database.Cursor;

import com.facebook.common.executors.FbAsyncTask;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.photos.PhotosContract;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

/**
 * Reads, per path of the given media items, the ids of the profiles whose prefilled tags the user
 * removed from that photo. Paths with none are left out of the map.
 */
class RemovedPrefilledTagsDataStore$QueryRemovedTags
    extends FbAsyncTask<Void, Void, Map<String, List<Long>>> {
  /**
   * Column order matters: index 0 is read as the path and index 1 as the profile id.
   */
  private static final String[] PROJECTION =
      {PhotosContract.COLUMN_MEDIA_PATH, PhotosContract.COLUMN_REMOVED_UID};

  private final Context context;
  private final PhotosContract photosContract;
  private final List<MediaItem> mediaItems;

  RemovedPrefilledTagsDataStore$QueryRemovedTags(Context context, PhotosContract photosContract,
      List<MediaItem> mediaItems) {
    this.context = context;
    this.photosContract = photosContract;
    this.mediaItems = mediaItems;
  }

  @Override
  protected Map<String, List<Long>> runInBackground(Void... params) {
    Map<String, List<Long>> removed = Maps.newHashMap();
    for (MediaItem mediaItem : mediaItems) {
      Cursor cursor = context.getContentResolver().query(photosContract.removedPrefilledTagsUri,
          PROJECTION, PhotosContract.COLUMN_MEDIA_PATH + " = ?",
          new String[] {mediaItem.getPath()}, null);
      if (cursor == null) {
        continue;
      }
      try {
        while (cursor.moveToNext()) {
          // Keyed by the row's path. Two media items with the same path query the same rows, so
          // their ids are added to one list twice.
          List<Long> uids = removed.get(cursor.getString(0));
          if (uids == null) {
            uids = Lists.newArrayList();
            removed.put(cursor.getString(0), uids);
          }
          uids.add(cursor.getLong(1));
        }
      } finally {
        // Closed in finally, so a failing read still releases the cursor before the next item.
        cursor.close();
      }
    }
    return removed;
  }
}
