/*
 * Declares the tag table's name, columns and lack of a key as a SqlTable; PhotosContentProvider
 * reaches it through the contract's tags uri by NAME.
 */
package com.facebook.photos.db;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.database.sqlite.SqlKeys$SqlKey;
import com.facebook.database.sqlite.SqlTable;
import com.facebook.ipc.photos.PhotosContract;
import com.google.common.collect.ImmutableList;

/**
 * The tags put on photos on the device, one row per tag: the photo's path, the tagged id and text,
 * the tag's box and when it was made. A tag has no key of its own; it is found by path, id and box.
 */
public final class LocalPhotoTagDbSchemaPart$LocalPhotoTagTable extends SqlTable {
  static final String NAME = "local_photo_tags";

  LocalPhotoTagDbSchemaPart$LocalPhotoTagTable() {
    super(NAME,
        ImmutableList.of(
            new SqlColumn(PhotosContract.COLUMN_MEDIA_PATH, "TEXT NOT NULL"),
            new SqlColumn(PhotosContract.COLUMN_TAG_ID, "INTEGER"),
            new SqlColumn(PhotosContract.COLUMN_TEXT, "TEXT"),
            new SqlColumn(PhotosContract.COLUMN_LEFT, "REAL"),
            new SqlColumn(PhotosContract.COLUMN_TOP, "REAL"),
            new SqlColumn(PhotosContract.COLUMN_RIGHT, "REAL"),
            new SqlColumn(PhotosContract.COLUMN_BOTTOM, "REAL"),
            new SqlColumn(PhotosContract.COLUMN_CREATED, "INTEGER")),
        ImmutableList.<SqlKeys$SqlKey>of());
  }
}
