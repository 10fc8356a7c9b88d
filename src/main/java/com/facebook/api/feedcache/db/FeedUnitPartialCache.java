/*
 * Keeps an in-memory, access-ordered map from cache id to partial, capped at the injected size,
 * and fills it from the feed_unit_partials rows. Every read and write of the map is synchronized
 * on the cache, because an access-ordered LinkedHashMap changes even on get. Each row's type picks
 * the partial class that parses its JSON. One shared cache is built lazily from the application
 * injector.
 */
package com.facebook.api.feedcache.db;

import android.database.Cursor;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The local state (FeedUnitPartial) of recently seen feed units, keyed by cache id. It holds at
 * most the impression cache size, dropping the least recently used, and is filled from the feed
 * database by its initializer at start.
 */
@Singleton
public class FeedUnitPartialCache {
  private static final Class<?> TAG = FeedUnitPartialCache.class;
  /**
   * The column order fixes the indexes used in loadFromDatabase: 0 is the cache id, 1 the type and
   * 2 the JSON.
   */
  private static final String SELECT_PARTIALS =
      "SELECT cache_id, type, data FROM " + FeedDbSchemaPart$FeedUnitPartialsTable.TABLE_NAME;

  private static volatile FeedUnitPartialCache instance;

  private final FeedDatabaseSupplier databaseSupplier;
  private final ObjectMapper objectMapper;
  /**
   * Guarded by this; every get and put on it is made while holding the cache's lock.
   */
  private final LinkedHashMap<String, FeedUnitPartial> partials;

  @Inject
  public FeedUnitPartialCache(
      FeedDatabaseSupplier databaseSupplier, ObjectMapper objectMapper, final Integer cacheSize) {
    this.databaseSupplier = databaseSupplier;
    this.objectMapper = objectMapper;
    // The third argument, true, makes the map access-ordered: get moves an entry to the newest
    // end, so the eldest entry is always the least recently used.
    this.partials = new LinkedHashMap<String, FeedUnitPartial>(16, 0.75f, true) {
      @Override
      protected boolean removeEldestEntry(Map.Entry<String, FeedUnitPartial> eldest) {
        // Checked after each put. Example: with cacheSize 2, putting a, b and then c drops a;
        // getting a before putting c drops b instead.
        return size() > cacheSize;
      }
    };
  }

  public static FeedUnitPartialCache getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FeedUnitPartialCache.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              InjectorLike applicationInjector = injector.getApplicationInjector();
              instance = new FeedUnitPartialCache(
                  applicationInjector.getInstance(FeedDatabaseSupplier.class),
                  FbObjectMapper.getInstance(applicationInjector),
                  Integer_FeedUnitImpressionCacheSizeMethodAutoProvider.getImpressionCacheSize());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedState);
          }
        }
      }
    }
    return instance;
  }

  @Nullable
  public final synchronized FeedUnitPartial get(String cacheId) {
    return partials.get(cacheId);
  }

  public final FeedUnitPartialCache$FeedUnitPartialCacheInitializer getInitializer() {
    return new FeedUnitPartialCache$FeedUnitPartialCacheInitializer(this);
  }

  /**
   * Reads every stored partial; a row that cannot be parsed is skipped. Rows of types without a
   * partial class of their own keep the base fields.
   */
  final void loadFromDatabase() {
    // The query has no ORDER BY, so when there are more rows than cacheSize, which rows stay
    // depends on the order SQLite returns them.
    Cursor cursor = databaseSupplier.getDatabase().rawQuery(SELECT_PARTIALS, null);
    try {
      while (cursor.moveToNext()) {
        String cacheId = cursor.getString(0);
        try {
          FeedUnitPartial partial = parse(cursor.getString(1), cursor.getString(2));
          // The lock is held only for each put and the parse runs unlocked, so other threads can
          // call get while rows are still loading.
          synchronized (this) {
            partials.put(cacheId, partial);
          }
        } catch (IOException e) {
          // The row is logged and skipped, and loading goes on with the next row.
          BLog.warning(TAG, "Skipping unreadable partial " + cacheId, e);
        }
      }
    } finally {
      cursor.close();
    }
  }

  private FeedUnitPartial parse(String type, String json) throws IOException {
    // The equals call is made on the constant, so a null type matches none of the checks and falls
    // through to the base FeedUnitPartial.
    if (GraphQLStoryPartial.storyTypeName.equals(type)) {
      return new GraphQLStoryPartial(json, objectMapper);
    }
    if (SurveyFeedUnitPartial.objectTypeName.equals(type)) {
      return new SurveyFeedUnitPartial(json, objectMapper);
    }
    if (ResearchPollFeedUnitPartial.objectTypeName.equals(type)) {
      return new ResearchPollFeedUnitPartial(json, objectMapper);
    }
    if (PremiumVideosFeedUnitPartial.objectTypeName.equals(type)) {
      return new PremiumVideosFeedUnitPartial(json, objectMapper);
    }
    return new FeedUnitPartial(json, objectMapper);
  }
}
