/*
 * Keeps the list of recently used stickers in memory, mirrored by a database table. The first read
 * or write loads up to 32 rows, ordered by last use with the newest first. After that, reads come
 * from the in-memory list, and every add also writes through to the table. All access goes through
 * synchronized methods on the one shared instance.
 */
package com.facebook.stickers.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.stickers.model.Sticker;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Provider;

/**
 * The stickers the viewer used most recently, newest first, read once from the sticker database
 * and kept in memory; using a sticker moves it to the front and records it in the database.
 */
public class StickerCache {
  /**
   * Caps both the rows loaded and the list kept after an add.
   */
  static final int MAX_RECENT_STICKERS = 32;

  private static volatile StickerCache instance;

  private final StickersDatabaseSupplier databaseSupplier;
  /**
   * Null until first use. loadedStickers fills it lazily, always under the instance lock.
   */
  private List<Sticker> recentStickers;

  public StickerCache(StickersDatabaseSupplier databaseSupplier) {
    this.databaseSupplier = databaseSupplier;
  }

  public static StickerCache getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (StickerCache.class) {
        if (instance == null) {
          instance = new StickerCache(injector.getInstance(StickersDatabaseSupplier.class));
        }
      }
    }
    return instance;
  }

  /**
   * The Lazy defers the call to getInstance until its first get.
   */
  public static Lazy<StickerCache> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<StickerCache>() {
      @Override
      public StickerCache get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  public final synchronized ImmutableList<Sticker> getRecentStickers() {
    // Returns a copy, so a caller's list never changes when stickers are added later.
    return ImmutableList.copyOf(loadedStickers());
  }

  /** The sticker was just used: it goes first, and the oldest past the limit are dropped. */
  public final synchronized void addRecentSticker(Sticker sticker) {
    List<Sticker> stickers = loadedStickers();
    // Walks backwards so a removal does not shift the entries still to be checked; every entry
    // with the same id is removed.
    for (int i = stickers.size() - 1; i >= 0; i--) {
      if (stickers.get(i).getId().equals(sticker.getId())) {
        stickers.remove(i);
      }
    }
    stickers.add(0, sticker);
    SQLiteDatabase database = databaseSupplier.getDatabase();
    ContentValues values = new ContentValues();
    values.put(StickersDbSchemaPart$RecentStickersTable.COLUMN_ID, sticker.getId());
    values.put(StickersDbSchemaPart$RecentStickersTable.COLUMN_URI, sticker.getUri().toString());
    values.put(StickersDbSchemaPart$RecentStickersTable.COLUMN_LAST_USED, System.currentTimeMillis());
    // replace is insert-or-replace, so a row that conflicts on a key is rewritten with the new
    // last-used time instead of the insert failing.
    database.replace(StickersDbSchemaPart$RecentStickersTable.NAME, null, values);
    // Example: with 32 stickers, adding a new one makes 33, so the last is removed from the list
    // and its row deleted. Re-adding a sticker already listed keeps the count at 32 and deletes
    // nothing.
    while (stickers.size() > MAX_RECENT_STICKERS) {
      Sticker dropped = stickers.remove(stickers.size() - 1);
      database.delete(StickersDbSchemaPart$RecentStickersTable.NAME,
          StickersDbSchemaPart$RecentStickersTable.COLUMN_ID + " = ?", new String[] {dropped.getId()});
    }
  }

  private List<Sticker> loadedStickers() {
    if (recentStickers == null) {
      recentStickers = Lists.newArrayList();
      Cursor cursor = databaseSupplier.getDatabase().query(
          StickersDbSchemaPart$RecentStickersTable.NAME,
          new String[] {StickersDbSchemaPart$RecentStickersTable.COLUMN_ID, StickersDbSchemaPart$RecentStickersTable.COLUMN_URI},
          null, null, null, null,
          StickersDbSchemaPart$RecentStickersTable.COLUMN_LAST_USED + " DESC",
          String.valueOf(MAX_RECENT_STICKERS));
      try {
        while (cursor.moveToNext()) {
          // Column indexes follow the projection: the id first, then the uri.
          recentStickers.add(new Sticker(cursor.getString(0), Uri.parse(cursor.getString(1))));
        }
      } finally {
        cursor.close();
      }
    }
    return recentStickers;
  }
}
