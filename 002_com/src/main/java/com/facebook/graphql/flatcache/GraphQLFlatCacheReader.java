package com.facebook.graphql.flatcache;

import android.database.Cursor;

import javax.annotation.Nullable;

/**
 * Reads back the rows that GraphQLFlatCacheWriter wrote: a model's constructor takes this reader
 * and reads its fields in the order they were written.
 */
public class GraphQLFlatCacheReader {
  /** Cursor columns are 0-based: _id, timestamp, class and metadata come before the fields. */
  private static final int FIRST_FIELD_COLUMN = 4;

  private final JsonBlobStorage storage;
  private Cursor cursor;
  private int nextColumn;

  public GraphQLFlatCacheReader(JsonBlobStorage storage) {
    this.storage = storage;
  }

  /** Reads from the cursor's current row, starting at its first field. */
  public void readRow(Cursor cursor) {
    this.cursor = cursor;
    this.nextColumn = FIRST_FIELD_COLUMN;
  }

  /**
   * Whether the row holds a model: at least one of its field columns is set. A model that wrote
   * only null fields reads back as none.
   */
  public boolean hasModel() {
    for (int column = FIRST_FIELD_COLUMN; column < cursor.getColumnCount(); column++) {
      if (!cursor.isNull(column)) {
        return true;
      }
    }
    return false;
  }

  @Nullable
  public <T> T readField(Class<T> type) {
    String json = cursor.getString(nextColumn++);
    return json == null ? null : storage.read(json, type);
  }

  /** Moves to the next row; false when there is none. */
  public boolean moveToNext() {
    nextColumn = FIRST_FIELD_COLUMN;
    return cursor.moveToNext();
  }
}
