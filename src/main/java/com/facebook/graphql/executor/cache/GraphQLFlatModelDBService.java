/*
 * Stores and loads cached flat models in SQLite under an id, with a set of tags per id. Statements
 * are compiled lazily by the first putToCache or deleteByKey, and queryCache returns null until
 * then. putToCache replaces every row for an id in one transaction, writing either one model or
 * one row per map entry, and readModel rebuilds that layout from the cursor queryCache returns.
 */
package com.facebook.graphql.executor.cache;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Pair;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.debug.log.BLog;
import com.facebook.graphql.flatcache.GraphQLFlatCacheReader;
import com.facebook.graphql.flatcache.GraphQLFlatCacheWriter;
import com.facebook.graphql.flatcache.GraphQLFlatModel;
import com.facebook.graphql.flatcache.JsonBlobStorage;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.concurrent.NotThreadSafe;
import javax.inject.Inject;

/**
 * Reads and writes flat models in the disk cache DB. Prepared statements are shared between
 * calls and executed together within transactions, so this class is not thread safe.
 */
@NotThreadSafe
public class GraphQLFlatModelDBService {

  private final GraphQLDiskCacheDatabaseSupplier databaseSupplier;
  private final FbObjectMapper objectMapper;
  private final Clock clock;
  /**
   * Counts writes since the last purge; putToCache resets it to 0 once it reaches 100.
   */
  private long writeCount;
  private boolean initialized;

  private SQLiteStatement flatModelInsertStatement;
  private String flatModelSelectQuery;
  private String staleRowsQuery;
  private GraphQLFlatCacheWriter cacheWriter;
  private GraphQLFlatCacheReader cacheReader;
  private SQLiteStatement tagInsertStatement;
  private SQLiteStatement tagDeleteStatement;
  private String tagSelectQuery;

  private static GraphQLFlatModelDBService createInstance(InjectorLike injector) {
    return new GraphQLFlatModelDBService(
        GraphQLDiskCacheDatabaseSupplier.getInstance(injector),
        FbObjectMapper.getInstance(injector),
        SystemClockMethodAutoProvider.getInstance(injector));
  }

  public static GraphQLFlatModelDBService getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public GraphQLFlatModelDBService(
      GraphQLDiskCacheDatabaseSupplier databaseSupplier,
      FbObjectMapper objectMapper,
      Clock clock) {
    this.databaseSupplier = databaseSupplier;
    this.objectMapper = objectMapper;
    this.clock = clock;
    writeCount = 0;
    initialized = false;
  }

  /**
   * Runs only once per instance, so later calls keep the statements compiled against the first
   * database passed in.
   */
  private void prepareStatements(SQLiteDatabase db) {
    if (!initialized) {
      initialized = true;
      flatModelInsertStatement = GraphQLDBContract$FlatModelsTable.compileDeleteStatement(db);
      flatModelSelectQuery = GraphQLDBContract$FlatModelsTable.getSelectByIdQuery();
      staleRowsQuery = GraphQLDBContract$FlatModelsTable.getSelectOlderThanQuery();

      SQLiteStatement writeStatement = GraphQLDBContract$FlatModelsTable.compileInsertStatement(db);
      JsonBlobStorage bufferCreator = new JsonBlobStorage(objectMapper);
      this.cacheWriter = new GraphQLFlatCacheWriter(writeStatement, bufferCreator);

      this.cacheReader = new GraphQLFlatCacheReader(bufferCreator);

      tagInsertStatement = GraphQLDBContract$TagsTable.compileInsertStatement(db);
      tagDeleteStatement = GraphQLDBContract$TagsTable.compileDeleteStatement(db);
      tagSelectQuery = GraphQLDBContract$TagsTable.getSelectByKeyQuery();
    }
  }

  public <T> void putToCache(String id, T object, Collection<String> tags) {
    // Purge expired rows once every 100 writes.
    if (writeCount == 100) {
      // The check runs before the counter is incremented, so on a fresh instance the purge fires
      // on the 101st call and then every 100 calls after that. It uses its own transaction and
      // relies on statements prepared by earlier calls.
      deleteExpired();
      writeCount = 0;
    }
    writeCount++;

    SQLiteDatabase db = databaseSupplier.getDatabase();
    prepareStatements(db);

    db.beginTransaction();
    try {
      // Old model and tag rows are removed first so the id ends up with exactly the rows and tags
      // written here.
      deleteRows(id);
      long writeTime = clock.now();

      if (object instanceof GraphQLFlatModel) {
        // A single model becomes one row with a null key; readModel treats a null key blob as this
        // case.
        cacheWriter.beginRow(id, writeTime, object.getClass().getName(), null);
        cacheWriter.writeModel((GraphQLFlatModel) object);
        cacheWriter.endRow();
      } else {
        // Any other object is cast to a map of string key to model. Each entry becomes its own
        // row, with the key stored as bytes in the platform default charset.
        for (Map.Entry<String, GraphQLFlatModel> item :
                ((Map<String, GraphQLFlatModel>) object).entrySet()) {
          cacheWriter.beginRow(id, writeTime, item.getValue().getClass().getName(), item.getKey().getBytes());
          cacheWriter.writeModel(item.getValue());
          cacheWriter.endRow();
        }
      }

      // The id stays bound while only the tag parameter is rebound for each insert.
      tagInsertStatement.bindString(1, id);
      for (String tag : tags) {
        tagInsertStatement.bindString(2, tag);
        tagInsertStatement.execute();
      }
      db.setTransactionSuccessful();
    } catch (Exception e) {
      BLog.d(getClass(), "GraphQLFlatModelDBService.putToCache failed", e);
      // setTransactionSuccessful was skipped, so endTransaction rolls back the delete and the
      // writes; the exception is then rethrown unchecked.
      Throwables.propagate(e);
    } finally {
      db.endTransaction();
    }
  }

  private void deleteRows(String id) {
    flatModelInsertStatement.bindString(1, id);
    flatModelInsertStatement.execute();

    tagDeleteStatement.bindString(1, id);
    tagDeleteStatement.execute();
  }

  /**
   * Returns null before statements are prepared or when the id has no model rows. Otherwise both
   * cursors are returned open, with the model cursor on its first row, and the caller must close
   * them.
   */
  public Pair<Cursor, Cursor> queryCache(String id) {
    if (!initialized) {
      return null;
    }
    String[] args = new String[]{id};

    SQLiteDatabase db = databaseSupplier.getDatabase();
    db.beginTransaction();

    try {
      Cursor props = db.rawQuery(flatModelSelectQuery, args);
      if (!props.moveToFirst()) {
        props.close();
        db.setTransactionSuccessful();
        return null;
      }
      Cursor tags = db.rawQuery(tagSelectQuery, args);
      db.setTransactionSuccessful();
      return new Pair<>(props, tags);
    } finally {
      db.endTransaction();
    }
  }

  private void deleteExpired() {
    final SQLiteDatabase db = databaseSupplier.getDatabase();
    db.beginTransaction();

    // The cutoff is ten days before now: 10*24*3600*1000 = 864,000,000 ms, which fits in an int
    // before it widens to long.
    long deleteAfter = clock.now() - 10 * 24 * 3600 * 1000;
    final Cursor timeCursor =
        db.rawQuery(staleRowsQuery, new String[] {Long.toString(deleteAfter)});

    try {
      if (timeCursor.moveToFirst()) {
        do {
          // Column 0 of the stale-row query holds the id, and both its model rows and its tag rows
          // are deleted.
          deleteRows(timeCursor.getString(0));
        } while (timeCursor.moveToNext());
      }
      db.setTransactionSuccessful();
    } finally {
      timeCursor.close();
      db.endTransaction();
    }
  }

  /**
   * Expects the cursor on a row, as queryCache leaves it. Column 2 names the model class, which
   * must have a constructor taking the cache reader, and column 3 holds the entry key; a null key
   * means a single model. The class is read once and used for every entry, and reflection or
   * reader errors are rethrown unchecked.
   */
  public Object readModel(Cursor propsCursor) {
    try {
      Class<?> modelClass = Class.forName(propsCursor.getString(2));
      if (propsCursor.getBlob(3) != null) {
        Map<String, GraphQLFlatModel> result = Maps.newHashMapWithExpectedSize(propsCursor.getCount());
        do {
          byte[] key = propsCursor.getBlob(3);
          cacheReader.readRow(propsCursor);
          result.put(
              new String(key),
              cacheReader.hasModel() ? (GraphQLFlatModel) modelClass
                  .getDeclaredConstructor(GraphQLFlatCacheReader.class).newInstance(cacheReader) : null);
        } while (cacheReader.moveToNext());
        return result;
      } else {
        cacheReader.readRow(propsCursor);
        return cacheReader.hasModel() ? modelClass
            .getDeclaredConstructor(GraphQLFlatCacheReader.class).newInstance(cacheReader) : null;
      }
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
  }

  /**
   * Returns null, not an empty set, when the cursor has no rows; the tag text is read from column
   * 1.
   */
  public static Set<String> readTagSet(Cursor tagCursor) {
      Set<String> result = null;
      if (tagCursor.moveToFirst()) {
        result = Sets.newHashSetWithExpectedSize(tagCursor.getCount());
        do {
          result.add(tagCursor.getString(1));
        } while (tagCursor.moveToNext());
      }
      return result;
  }

  /**
   * Prepares statements first because deleteRows uses them, even when nothing has been written
   * yet.
   */
  public void deleteByKey(String key) {
    SQLiteDatabase db = databaseSupplier.getDatabase();
    prepareStatements(db);
    db.beginTransaction();
    try {
      deleteRows(key);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
