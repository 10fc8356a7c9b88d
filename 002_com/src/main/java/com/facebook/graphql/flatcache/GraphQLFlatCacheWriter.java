package com.facebook.graphql.flatcache;

import android.database.sqlite.SQLiteStatement;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Writes rows of the "flat" table through its insert statement: id, write time, model class and
 * map key, then the model's fields, each as JSON text in the next numbered column.
 */
public class GraphQLFlatCacheWriter {
  /** Statement parameters are 1-based: the four fixed columns, then the 300 field columns. */
  private static final int FIRST_FIELD_PARAMETER = 5;
  private static final int LAST_FIELD_PARAMETER = FIRST_FIELD_PARAMETER + 300 - 1;

  private final SQLiteStatement insertStatement;
  private final JsonBlobStorage storage;
  private int nextParameter;

  public GraphQLFlatCacheWriter(SQLiteStatement insertStatement, JsonBlobStorage storage) {
    this.insertStatement = insertStatement;
    this.storage = storage;
  }

  public void beginRow(String id, long writeTime, String className, @Nullable byte[] key) {
    insertStatement.clearBindings();
    insertStatement.bindString(1, id);
    insertStatement.bindLong(2, writeTime);
    insertStatement.bindString(3, className);
    if (key == null) {
      insertStatement.bindNull(4);
    } else {
      insertStatement.bindBlob(4, key);
    }
    nextParameter = FIRST_FIELD_PARAMETER;
  }

  public void writeModel(GraphQLFlatModel model) throws IOException {
    model.writeFields(this);
  }

  /** Writes the next field of the model; a null value leaves its column null. */
  public void writeField(@Nullable Object value) throws IOException {
    if (nextParameter > LAST_FIELD_PARAMETER) {
      throw new IllegalStateException("A flat model has at most 300 fields");
    }
    if (value == null) {
      insertStatement.bindNull(nextParameter);
    } else {
      insertStatement.bindString(nextParameter, storage.write(value));
    }
    nextParameter++;
  }

  /** Inserts the row; columns of fields not written stay null. */
  public void endRow() {
    insertStatement.executeInsert();
  }
}
