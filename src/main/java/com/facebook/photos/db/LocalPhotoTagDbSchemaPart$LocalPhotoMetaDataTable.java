/*
 * Declares the metadata table's name, columns and key as a SqlTable; PhotosContentProvider reaches
 * it through the contract's metadata uri by NAME.
 */
package com.facebook.photos.db;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.database.sqlite.SqlKeys$PrimaryKey;
import com.facebook.database.sqlite.SqlKeys$SqlKey;
import com.facebook.database.sqlite.SqlTable;
import com.facebook.ipc.photos.PhotosContract;
import com.google.common.collect.ImmutableList;

/**
 * One row per photo on the device: whether it was tagged automatically, and when that was noted.
 */
public final class LocalPhotoTagDbSchemaPart$LocalPhotoMetaDataTable extends SqlTable {
  static final String NAME = "local_photo_metadata";
  /**
   * The column is kept in a field because the same object is both listed as a column and named in
   * the primary key.
   */
  private static final SqlColumn MEDIA_PATH = new SqlColumn(PhotosContract.COLUMN_MEDIA_PATH, "TEXT NOT NULL");

  LocalPhotoTagDbSchemaPart$LocalPhotoMetaDataTable() {
    super(NAME,
        ImmutableList.of(
            MEDIA_PATH,
            new SqlColumn(PhotosContract.COLUMN_AUTO_TAGGED, "INTEGER"),
            new SqlColumn(PhotosContract.COLUMN_CREATED, "INTEGER")),
        ImmutableList.<SqlKeys$SqlKey>of(new SqlKeys$PrimaryKey(ImmutableList.of(MEDIA_PATH))));
  }
}
