/*
 * Writes each page of a feed's story edges into the home stories table and reads them back, either
 * as (cursor, story id) tuples or as whole edges; every query is keyed by the feed type's string
 * form. Rows come back in rowid order, which follows the order of insertion. storeEdges runs in
 * one transaction: with replace set it first clears that feed type's rows, then inserts each story
 * together with its parcelled bytes. getStoredEdges turns those bytes back into stories. One
 * shared handler is built lazily from the application injector.
 */
package com.facebook.api.feedcache.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;

import com.facebook.api.feed.FeedType;
import com.facebook.common.util.Tuple;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the stories of a cached feed in the feed database, in feed order, and reads them back.
 */
@Singleton
public class DbFeedHomeStoriesHandler {
  /**
   * The column order here fixes the indexes getStoryTuples reads: 0 is the cursor and 1 is the
   * story id.
   */
  private static final String SELECT_STORY_TUPLES =
      "SELECT " + FeedDbSchemaPart$HomeStoriesTable.CURSOR + ", "
          + FeedDbSchemaPart$HomeStoriesTable.STORY_ID
          + " FROM " + FeedDbSchemaPart$HomeStoriesTable.TABLE_NAME
          + " WHERE " + FeedDbSchemaPart$HomeStoriesTable.FEED_TYPE + " = ? ORDER BY rowid";

  /**
   * getStoredEdges reads by index: 0 is the cursor, 1 the dedup key, 2 the sort key and 3 the
   * parcelled story. If the columns are reordered here, those indexes must change with them.
   */
  private static final String SELECT_EDGES =
      "SELECT " + FeedDbSchemaPart$HomeStoriesTable.CURSOR + ", "
          + FeedDbSchemaPart$HomeStoriesTable.DEDUP_KEY + ", "
          + FeedDbSchemaPart$HomeStoriesTable.SORT_KEY + ", "
          + FeedDbSchemaPart$HomeStoriesTable.DATA
          + " FROM " + FeedDbSchemaPart$HomeStoriesTable.TABLE_NAME
          + " WHERE " + FeedDbSchemaPart$HomeStoriesTable.FEED_TYPE + " = ? ORDER BY rowid";

  /**
   * Volatile so that a thread doing the unlocked check in getInstance sees a fully built handler.
   */
  private static volatile DbFeedHomeStoriesHandler instance;

  private final FeedDatabaseSupplier databaseSupplier;

  @Inject
  public DbFeedHomeStoriesHandler(FeedDatabaseSupplier databaseSupplier) {
    this.databaseSupplier = databaseSupplier;
  }

  /**
   * Double-checked: the field is read once without the lock, then again under the class lock, so
   * only one handler is ever built. A null injector only returns what is already there, which is
   * null until some call passes an injector. The handler is built inside the singleton scope, and
   * the scope set state is restored in the finally blocks even if construction throws.
   */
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
        // Column 0 becomes the first element of the tuple (the cursor) and column 1 the second
        // (the story id).
        tuples.add(new Tuple<String, String>(cursor.getString(0), cursor.getString(1)));
      }
    } finally {
      // Closed in finally so that the cursor is released even if a read throws.
      cursor.close();
    }
    return tuples.build();
  }

  /**
   * Stores the page's stories for the feed type after those stored; a first page (replace) takes
   * the place of all of them. Feed units other than stories are not kept.
   */
  public final void storeEdges(FeedType feedType, ImmutableList<FeedUnitEdge> edges, boolean replace) {
    SQLiteDatabase database = databaseSupplier.getDatabase();
    // All deletes and inserts commit together. If any step throws, setTransactionSuccessful is
    // skipped and endTransaction rolls everything back, leaving the old rows in place.
    database.beginTransaction();
    try {
      if (replace) {
        database.delete(FeedDbSchemaPart$HomeStoriesTable.TABLE_NAME,
            FeedDbSchemaPart$HomeStoriesTable.FEED_TYPE + " = ?", new String[] {feedType.toString()});
      }
      for (FeedUnitEdge edge : edges) {
        // Units that are not stories are skipped without notice, so fewer rows can be stored than
        // there are edges.
        if (!(edge.getFeedUnit() instanceof GraphQLStory)) {
          continue;
        }
        GraphQLStory story = (GraphQLStory) edge.getFeedUnit();
        ContentValues values = new ContentValues();
        values.put(FeedDbSchemaPart$HomeStoriesTable.FEED_TYPE.getName(), feedType.toString());
        values.put(FeedDbSchemaPart$HomeStoriesTable.CURSOR.getName(), edge.getCursor());
        values.put(FeedDbSchemaPart$HomeStoriesTable.STORY_ID.getName(), story.getId());
        values.put(FeedDbSchemaPart$HomeStoriesTable.DEDUP_KEY.getName(), edge.getDedupKey());
        values.put(FeedDbSchemaPart$HomeStoriesTable.SORT_KEY.getName(), edge.getSortKey());
        // The story is flattened to bytes through a Parcel; the Parcel is recycled even if writing
        // fails.
        Parcel parcel = Parcel.obtain();
        try {
          story.writeToParcel(parcel, 0);
          values.put(FeedDbSchemaPart$HomeStoriesTable.DATA.getName(), parcel.marshall());
        } finally {
          parcel.recycle();
        }
        // The key is (feed type, cursor). A row with an existing cursor is deleted and inserted
        // again, so it takes a new rowid and moves to the end of the feed order. Example: storing
        // [A, B] and then appending [A] without replace gives the order B, A.
        database.insertWithOnConflict(FeedDbSchemaPart$HomeStoriesTable.TABLE_NAME, null, values,
            SQLiteDatabase.CONFLICT_REPLACE);
      }
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /** The stored stories of the feed type as edges, in feed order; empty when none is stored. */
  public final ImmutableList<FeedUnitEdge> getStoredEdges(FeedType feedType) {
    ImmutableList.Builder<FeedUnitEdge> edges = ImmutableList.builder();
    Cursor cursor = databaseSupplier.getDatabase()
        .rawQuery(SELECT_EDGES, new String[] {feedType.toString()});
    try {
      while (cursor.moveToNext()) {
        byte[] data = cursor.getBlob(3);
        Parcel parcel = Parcel.obtain();
        try {
          parcel.unmarshall(data, 0, data.length);
          // unmarshall leaves the read position at the end of the data, so it is reset to 0 before
          // the story is read.
          parcel.setDataPosition(0);
          // The column indexes follow SELECT_EDGES; the edge is built from the story, the dedup
          // key (1), the sort key (2) and the cursor (0).
          edges.add(new FeedUnitEdge(GraphQLStory.CREATOR.createFromParcel(parcel),
              cursor.getString(1), cursor.getString(2), cursor.getString(0)));
        } finally {
          parcel.recycle();
        }
      }
    } finally {
      cursor.close();
    }
    return edges.build();
  }
}
