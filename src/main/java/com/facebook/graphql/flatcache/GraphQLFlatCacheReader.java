/*
 * Keeps the cursor from the last readRow call. readRow must come before hasModel or moveToNext,
 * since both use that cursor, and moveToNext advances the caller's own cursor.
 */
package com.facebook.graphql.flatcache;

import android.database.Cursor;

/**
 * Reads back the rows that GraphQLFlatCacheWriter wrote: a model's constructor takes this reader,
 * set on the row that holds the model.
 */
public class GraphQLFlatCacheReader {
  /** Cursor columns are 0-based: _id, timestamp, class and metadata come before the fields. */
  private static final int FIRST_FIELD_COLUMN = 4;

  private final JsonBlobStorage storage;
  private Cursor cursor;

  public GraphQLFlatCacheReader(JsonBlobStorage storage) {
    this.storage = storage;
  }

  /** Reads from the cursor's current row. */
  public void readRow(Cursor cursor) {
    this.cursor = cursor;
  }

  /**
   * Whether the row holds a model: at least one of its field columns is set. A model that wrote
   * only null fields reads back as none.
   */
  public boolean hasModel() {
    // Only the field columns are scanned. For example, with six columns only columns 4 and 5 are
    // checked, and if both are null the row reports no model.
    for (int column = FIRST_FIELD_COLUMN; column < cursor.getColumnCount(); column++) {
      if (!cursor.isNull(column)) {
        return true;
      }
    }
    return false;
  }

  /** Moves to the next row; false when there is none. */
  public boolean moveToNext() {
    return cursor.moveToNext();
  }
}
