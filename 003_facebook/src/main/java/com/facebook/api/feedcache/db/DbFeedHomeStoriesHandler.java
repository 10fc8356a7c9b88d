package com.facebook.api.feedcache.db;

import android.database.Cursor;

import com.facebook.api.feed.FeedType;
import com.facebook.common.util.Tuple;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads the stories of a cached feed from the feed database, in feed order.
 */
@Singleton
public class DbFeedHomeStoriesHandler {
  private static final String SELECT_STORY_TUPLES =
      "SELECT " + FeedDbSchemaPart$HomeStoriesTable.CURSOR + ", "
          + FeedDbSchemaPart$HomeStoriesTable.STORY_ID
          + " FROM " + FeedDbSchemaPart$HomeStoriesTable.TABLE_NAME
          + " WHERE " + FeedDbSchemaPart$HomeStoriesTable.FEED_TYPE + " = ? ORDER BY rowid";

  private static volatile DbFeedHomeStoriesHandler instance;

  private final FeedDatabaseSupplier databaseSupplier;

  @Inject
  public DbFeedHomeStoriesHandler(FeedDatabaseSupplier databaseSupplier) {
    this.databaseSupplier = databaseSupplier;
  }

  public static DbFeedHomeStoriesHandler getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (DbFeedHomeStoriesHandler.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new DbFeedHomeStoriesHandler(
                  injector.getApplicationInjector().getInstance(FeedDatabaseSupplier.class));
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

  /**
   * The (cursor, story id) of each story stored for the feed type; empty when none is stored.
   */
  public final ImmutableList<Tuple<String, String>> getStoryTuples(FeedType feedType) {
    ImmutableList.Builder<Tuple<String, String>> tuples = ImmutableList.builder();
    Cursor cursor = databaseSupplier.getDatabase()
        .rawQuery(SELECT_STORY_TUPLES, new String[] {feedType.toString()});
    try {
      while (cursor.moveToNext()) {
        tuples.add(new Tuple<String, String>(cursor.getString(0), cursor.getString(1)));
      }
    } finally {
      cursor.close();
    }
    return tuples.build();
  }
}
