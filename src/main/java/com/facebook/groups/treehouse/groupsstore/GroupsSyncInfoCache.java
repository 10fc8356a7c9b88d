/*
 * Persists sync progress in the sync_state SQLite table, one row per key holding a schema version
 * and the page info stored as Smile (binary JSON) bytes. readSyncInfo decodes a row back into a
 * GroupsSyncInfo. replaceSyncInfo writes a row inside a transaction together with caller-supplied
 * work, and clearSyncInfo empties the table. All three methods are synchronized on the instance,
 * but getInstance builds a new cache on each call, so the lock only covers calls made on the same
 * object.
 */
package com.facebook.groups.treehouse.groupsstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.common.json.FbJsonUtil;
import com.facebook.common.json.SmileFactoryMethodAutoProvider;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataPageInfoModel;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.dataformat.smile.SmileFactory;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Stores results of syncs with the server (page info and schema version), for future delta
 * queries.
 */
public class GroupsSyncInfoCache {

  /**
   * A subquery that does no work and yields null.
   */
  private static final GroupsSyncInfoCache$Subquery<Object> NULL_SUBQUERY =
      new GroupsSyncInfoCache$Subquery<Object>() {
    @Override
    @Nullable public Object run() {
      return null;
    }
  };

  /**
   * Selects the page info and schema version columns for one key, which is bound to the ?
   * placeholder.
   */
  private static final String SELECT_SYNC_INFO_QUERY =
      "SELECT "  + GroupsCacheSchemaPart$PageInfoTable$Columns.PAGE_INFO.getName() + ", " +
                   GroupsCacheSchemaPart$PageInfoTable$Columns.SCHEMA_VERSION.getName() + " " +
      "FROM sync_state WHERE " + GroupsCacheSchemaPart$PageInfoTable$Columns.KEY.getName() + " = ?";

  private final GroupsCacheDatabaseSupplier databaseSupplier;
  private final FbJsonUtil jsonUtil;
  private final SmileFactory smileFactory;

  private static GroupsSyncInfoCache createInstance(InjectorLike injector) {
    return new GroupsSyncInfoCache(
        injector.getInstance(GroupsCacheDatabaseSupplier.class),
        SmileFactoryMethodAutoProvider.getInstance(injector),
        FbJsonUtil.getInstance(injector));
  }

  public static GroupsSyncInfoCache getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  GroupsSyncInfoCache(
      GroupsCacheDatabaseSupplier databaseSupplier, SmileFactory smileFactory, FbJsonUtil jsonUtil) {
    this.databaseSupplier = databaseSupplier;
    this.smileFactory = smileFactory;
    this.jsonUtil = jsonUtil;
  }

  @Nullable final synchronized GroupsSyncInfo readSyncInfo(final String key) throws IOException {
    Cursor cursor = databaseSupplier.getDatabase().rawQuery(SELECT_SYNC_INFO_QUERY, new String[]{key});
    try {
      // Only the first matching row is read. With no row the method returns null, which GroupsSync
      // treats as no sync having happened yet.
      if (cursor.moveToFirst()) {
        byte[] storedPageInfoModel = cursor.getBlob(
            GroupsCacheSchemaPart$PageInfoTable$Columns.PAGE_INFO.getColumnIndex(cursor));
        int storedSchemaVersion = cursor.getInt(
            GroupsCacheSchemaPart$PageInfoTable$Columns.SCHEMA_VERSION.getColumnIndex(cursor));

        // The blob is parsed with the same Smile factory that replaceSyncInfo uses to write it.
        GroupsCommonDataModels$GroupCommonDataPageInfoModel model =
            smileFactory.createParser(storedPageInfoModel)
                .readValueAs(GroupsCommonDataModels$GroupCommonDataPageInfoModel.class);
        return new GroupsSyncInfo(model, storedSchemaVersion);
      } else {
        return null;
      }
    } finally {
      // Closed in finally so that a decode failure does not leak the cursor.
      cursor.close();
    }
  }

  final synchronized <T> T replaceSyncInfo(
      String key, GroupsSyncInfo info, GroupsSyncInfoCache$Subquery<T> subquery) {
    SQLiteDatabase database = databaseSupplier.getDatabase();
    try {
      database.beginTransaction();
      // The subquery runs inside the transaction, so its database writes commit or roll back
      // together with the new sync info row. Its result is what this method returns.
      T result = subquery.run();
      ContentValues values = new ContentValues();
      values.put(GroupsCacheSchemaPart$PageInfoTable$Columns.KEY.getName(), key);
      values.put(GroupsCacheSchemaPart$PageInfoTable$Columns.SCHEMA_VERSION.getName(), info.schemaVersion);
      values.put(GroupsCacheSchemaPart$PageInfoTable$Columns.PAGE_INFO.getName(),
          jsonUtil.writeValueAsBytes(smileFactory, info.pageInfo));
      // CONFLICT_REPLACE removes any row that clashes on a unique constraint before inserting this
      // one.
      database.insertWithOnConflict("sync_state", null, values, SQLiteDatabase.CONFLICT_REPLACE);
      database.setTransactionSuccessful();
      return result;
    } finally {
      // If the subquery or the serialization threw, setTransactionSuccessful was skipped, and
      // ending the transaction rolls back all of the work.
      database.endTransaction();
    }
  }

  final synchronized void clearSyncInfo() {
    SQLiteDatabase database = databaseSupplier.getDatabase();
    database.beginTransaction();
    try {
      // A null where clause and null arguments delete the rows for every key, not just one.
      database.delete("sync_state", null, null);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
