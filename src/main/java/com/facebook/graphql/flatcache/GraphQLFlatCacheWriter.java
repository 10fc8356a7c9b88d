/*
 * Each row is written as beginRow, then writeModel, which hands this writer to the model's
 * writeFields, then endRow. The single insert statement is reused for every row.
 */
package com.facebook.graphql.flatcache;

import android.database.sqlite.SQLiteStatement;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Writes rows of the "flat" table through its insert statement: id, write time, model class and
 * map key, then the model's fields.
 */
public class GraphQLFlatCacheWriter {
  private final SQLiteStatement insertStatement;
  private final JsonBlobStorage storage;

  public GraphQLFlatCacheWriter(SQLiteStatement insertStatement, JsonBlobStorage storage) {
    this.insertStatement = insertStatement;
    this.storage = storage;
  }

  public void beginRow(String id, long writeTime, String className, @Nullable byte[] key) {
    // Clearing first drops the previous row's bindings, so field columns this row does not write
    // are inserted as null rather than as leftovers from the previous row.
    insertStatement.clearBindings();
    insertStatement.bindString(1, id);
    insertStatement.bindLong(2, writeTime);
    insertStatement.bindString(3, className);
    // SQLiteStatement bind indices are 1-based. A null key is bound as SQL NULL instead of a blob.
    if (key == null) {
      insertStatement.bindNull(4);
    } else {
      insertStatement.bindBlob(4, key);
    }
  }

  public void writeModel(GraphQLFlatModel model) throws IOException {
    model.writeFields(this);
  }

  /** Inserts the row; columns of fields not written stay null. */
  public void endRow() {
    insertStatement.executeInsert();
  }
}
