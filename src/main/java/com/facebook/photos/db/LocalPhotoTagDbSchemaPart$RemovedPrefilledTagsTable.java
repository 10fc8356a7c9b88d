/*
 * Declares the removed prefilled tags table as a SqlTable, reached through removedPrefilledTagsUri
 * by NAME.
 */
package com.facebook.photos.db;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.database.sqlite.SqlKeys$SqlKey;
import com.facebook.database.sqlite.SqlTable;
import com.facebook.ipc.photos.PhotosContract;
import com.google.common.collect.ImmutableList;

/**
 * The suggested (prefilled) tags the user removed from a photo, so they are not suggested again.
 */
public final class LocalPhotoTagDbSchemaPart$RemovedPrefilledTagsTable extends SqlTable {
  static final String NAME = "removed_prefilled_tags";

  LocalPhotoTagDbSchemaPart$RemovedPrefilledTagsTable() {
    super(NAME,
        ImmutableList.of(
            new SqlColumn(PhotosContract.COLUMN_MEDIA_PATH, "TEXT NOT NULL"),
            new SqlColumn(PhotosContract.COLUMN_REMOVED_UID, "INTEGER"),
            new SqlColumn(PhotosContract.COLUMN_CREATED, "INTEGER")),
        ImmutableList.<SqlKeys$SqlKey>of());
  }
}
