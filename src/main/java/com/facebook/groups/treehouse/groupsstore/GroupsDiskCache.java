/*
 * Reads and writes the groups table and the hidden table in SQLite, and reports each result as a
 * Change of OrderedGroup items. Reads decode each row's data blob back into a group model paired
 * with its local sort key. Rows written from models go through write, and every path that writes
 * bumps the shared version counter inside its transaction. applyDeltas and updateUnseen call
 * updateGroupsWithVersion and updateUnseenCounts, so each inner transaction nests in the outer one
 * and commits with it. Hiding and showing suggestions touch only the hidden table, bump no version
 * and produce no change.
 */
package com.facebook.groups.treehouse.groupsstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.common.json.FbJsonUtil;
import com.facebook.common.json.SmileFactoryMethodAutoProvider;
import com.facebook.database.sqlite.SqlColumn;
import com.facebook.groups.treehouse.groupsstore.common.Change;
import com.facebook.groups.treehouse.groupsstore.common.ItemChange;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel$Builder;
import com.facebook.groups.widget.groupgriditem.protocol.GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel;
import com.facebook.groups.widget.groupgriditem.protocol.GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel$Builder;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.fasterxml.jackson.dataformat.smile.SmileFactory;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The groups of the store on disk (tables of {@link GroupsCacheSchemaPart}), each group's model
 * Smile-encoded in the data column. Every write bumps the in-memory version that the returned
 * changes carry (-1 before any, as the subscriptions start); a change's source is the total row
 * count, -1 while no sync has been stored.
 *
 * No lock of the cache's own is held while a path waits for the database: the sync calls in with
 * its transaction open (GroupsSyncInfoCache#replaceSyncInfo). A path that reads rows with the
 * version, or reads then writes, runs in one transaction (nested in the sync's when it runs in
 * one), which keeps it whole against the other paths and its change's version true to its rows.
 */
@Singleton
public class GroupsDiskCache {
  private static final String GROUPS = "groups";
  private static final String HIDDEN = "hidden_suggested_groups";
  private static final String SYNC_STATE = "sync_state";
  private static final String ID = GroupsCacheSchemaPart$GroupsTable$Columns.ID.getName();
  /**
   * Index 0 is the local sort key and index 1 is the data blob. query reads cursor columns 0 and 1
   * by position, and other methods use ROW_COLUMNS[0] as the sort key column name, so the order of
   * this array must stay as it is.
   */
  private static final String[] ROW_COLUMNS = {
      GroupsCacheSchemaPart$GroupsTable$Columns.LOCAL_SORT_KEY.getName(),
      GroupsCacheSchemaPart$GroupsTable$Columns.DATA.getName()};

  /**
   * Volatile, so that the unlocked first check in getInstance sees a fully built instance that
   * another thread published.
   */
  private static volatile GroupsDiskCache instance;

  private final GroupsCacheDatabaseSupplier databaseSupplier;
  private final SmileFactory smileFactory;
  private final FbJsonUtil jsonUtil;
  /**
   * getGroupsPage compares a caller's page version against this value. Reads copy it into their
   * change; writes take incrementAndGet inside their transaction.
   */
  private final AtomicInteger version = new AtomicInteger(-1);

  @Inject
  GroupsDiskCache(GroupsCacheDatabaseSupplier databaseSupplier, SmileFactory smileFactory, FbJsonUtil jsonUtil) {
    this.databaseSupplier = databaseSupplier;
    this.smileFactory = smileFactory;
    this.jsonUtil = jsonUtil;
  }

  /**
   * Uses double-checked creation. When no instance exists yet and injectorLike is null, the method
   * returns null. The scope state is saved before entering the singleton scope and restored
   * afterwards, so the caller's scope is left as it was even if building throws.
   */
  public static GroupsDiskCache getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      synchronized (GroupsDiskCache.class) {
        if (instance == null && injectorLike != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte state = scopeSet.saveState();
          try {
            InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
              InjectorLike injector = injectorLike.getApplicationInjector();
              instance = new GroupsDiskCache(injector.getInstance(GroupsCacheDatabaseSupplier.class), SmileFactoryMethodAutoProvider.getInstance(injector), FbJsonUtil.getInstance(injector));
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(state);
          }
        }
      }
    }
    return instance;
  }

  /**
   * Bumps the version without any write, so every page version handed out before this call then
   * fails getGroupsPage with a mismatch.
   */
  public final void incrementVersion() {
    version.incrementAndGet();
  }

  /**
   * Ids of the cached groups, which the delta sync sends to the server.
   */
  public final ImmutableList<String> getAllGroupIds() {
    // No ORDER BY is given, so the ids come back in whatever order SQLite returns them.
    return readIds("SELECT " + ID + " FROM " + GROUPS, null);
  }

  /**
   * Ids the user already knows: cached groups and hidden suggestions.
   */
  public final ImmutableList<String> getGroupIds() {
    // UNION drops duplicates, so an id that is both cached and hidden appears only once.
    return readIds("SELECT " + ID + " FROM " + GROUPS + " UNION SELECT "
        + GroupsCacheSchemaPart$HiddenSuggestedGroupsTable$Columns.ID.getName() + " FROM " + HIDDEN, null);
  }

  public final Change<OrderedGroup> loadGroup(String groupId) throws IOException {
    SQLiteDatabase database = beginTransaction();
    try {
      List<OrderedGroup> groups = query(ID + " = ?", new String[]{groupId}, null, null);
      // A missing row yields a delete change for the id, and a found row yields an update change.
      // The version is read here, not bumped.
      ItemChange<OrderedGroup> itemChange = groups.isEmpty()
          ? OrderedGroupChangeUtils.deleteOf(groupId)
          : OrderedGroupChangeUtils.updateOf(groups.get(0));
      Change<OrderedGroup> change = new Change<OrderedGroup>(totalRowCount(), version.get(), ImmutableList.of(itemChange));
      database.setTransactionSuccessful();
      return change;
    } finally {
      database.endTransaction();
    }
  }

  public final Change<OrderedGroup> getGroupsSortedWithLimit(SqlColumn column, int limit) throws IOException {
    // Rows are sorted ascending by the given column, which is SQLite's default direction, and at
    // most limit groups are returned from the start.
    return updates(null, null, column.getName(), String.valueOf(limit));
  }

  public final Change<OrderedGroup> getGroupsNotIn(SqlColumn column, ImmutableList<String> groupIds, int limit) throws IOException {
    // Adds one ? per excluded id, and the ids are bound in list order; for example, ["a","b"]
    // becomes "id NOT IN (?,?)".
    return updates(ID + " NOT IN (" + placeholders(groupIds.size()) + ")",
        groupIds.toArray(new String[0]), column.getName(), String.valueOf(limit));
  }

  public final Change<OrderedGroup> getGroupsPage(int pageVersion, SqlColumn column, int offset, int limit)
      throws IOException, GroupsDiskCache$VersionMistmatchException {
    SQLiteDatabase database = beginTransaction();
    try {
      // The version is checked inside the transaction, so the rows read below belong to the
      // version just compared.
      if (pageVersion != version.get()) {
        throw new GroupsDiskCache$VersionMistmatchException(pageVersion, version.get());
      }
      // The string "offset,limit" is SQLite's LIMIT offset, count form. For example, offset 20 and
      // limit 10 give "20,10", which selects the 21st to 30th groups by column.
      Change<OrderedGroup> change = updates(null, null, column.getName(), offset + "," + limit);
      database.setTransactionSuccessful();
      return change;
    } finally {
      database.endTransaction();
    }
  }

  public final List<OrderedGroup> getGroups(List<String> groupIds, int limit) throws IOException {
    // Results are sorted by local sort key and capped at limit. Ids that are not cached are simply
    // absent, and no count or version is read.
    return query(ID + " IN (" + placeholders(groupIds.size()) + ")", groupIds.toArray(new String[0]),
        GroupsCacheSchemaPart$GroupsTable$Columns.LOCAL_SORT_KEY.getName(), String.valueOf(limit));
  }

  /**
   * Writes the synced groups (new ones after the last sort key, known ones in place) and drops the
   * given ids; the change's source is the server's group count.
   */
  public final Change<OrderedGroup> updateGroupsWithVersion(
      ImmutableList<GroupsCommonDataModels$GroupCommonDataModel> groups, ImmutableList<String> deleteIds, int count) {
    SQLiteDatabase database = databaseSupplier.getDatabase();
    ImmutableList.Builder<ItemChange<OrderedGroup>> changes = ImmutableList.builder();
    database.beginTransaction();
    try {
      // MAX is NULL on an empty table, so IFNULL starts the keys at 0. With keys 0 to 4 already
      // stored, new groups get 5, 6 and so on, in list order.
      long nextKey = DatabaseUtils.longForQuery(database, "SELECT IFNULL(MAX("
          + ROW_COLUMNS[0] + ") + 1, 0) FROM " + GROUPS, null);
      for (GroupsCommonDataModels$GroupCommonDataModel model : groups) {
        Cursor cursor = database.query(GROUPS, ROW_COLUMNS, ID + " = ?", new String[]{model.getId()}, null, null, null);
        int order;
        try {
          // A group that is already stored keeps its sort key; only groups not yet stored take
          // nextKey and advance it.
          order = cursor.moveToFirst() ? cursor.getInt(0) : (int) nextKey++;
        } finally {
          cursor.close();
        }
        OrderedGroup group = new OrderedGroup(order, model);
        // Passing -1 leaves the row's unread column as it was.
        write(database, group, -1);
        changes.add(OrderedGroupChangeUtils.updateOf(group));
      }
      // Deletes run after all writes, so an id that appears in both lists ends up deleted. Its
      // change list then holds the update followed by the delete.
      for (String id : deleteIds) {
        database.delete(GROUPS, ID + " = ?", new String[]{id});
        changes.add(OrderedGroupChangeUtils.deleteOf(id));
      }
      // The version is bumped once for the whole batch, even when both lists are empty.
      Change<OrderedGroup> change = new Change<OrderedGroup>(count, version.incrementAndGet(), changes.build());
      database.setTransactionSuccessful();
      return change;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Applies a delta sync: writes its added and modified groups and drops the groups whose
   * membership edge (cache id) it names as removed.
   */
  public final Change<OrderedGroup> applyDeltas(
      ImmutableList<GroupsCommonDataModels$GroupCommonDataModel> groups, ImmutableList<String> edgeNodeIds, int count) {
    SQLiteDatabase database = beginTransaction();
    try {
      ImmutableList.Builder<String> deleteIds = ImmutableList.builder();
      String cacheId = GroupsCacheSchemaPart$GroupsTable$Columns.CACHE_ID.getName();
      for (String edgeNodeId : edgeNodeIds) {
        // Removed edges name cache ids, so each one is resolved to the group ids whose cache id
        // column holds it. An edge that matches no cached group adds nothing.
        deleteIds.addAll(readIds("SELECT " + ID + " FROM " + GROUPS + " WHERE " + cacheId + " = ?", new String[]{edgeNodeId}));
      }
      // The inner transaction nests in this one, so the id lookups and the writes commit together.
      Change<OrderedGroup> change = updateGroupsWithVersion(groups, deleteIds.build(), count);
      database.setTransactionSuccessful();
      return change;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Applies a full unseen sync: the listed groups take their unseen counts, every other cached
   * group has none.
   */
  public final Change<OrderedGroup> updateUnseen(ImmutableMap<String, Integer> unseenCounts, ImmutableList<String> unseenIds) throws IOException {
    SQLiteDatabase database = beginTransaction();
    try {
      ImmutableMap.Builder<String, Integer> counts = ImmutableMap.builder();
      for (String id : getAllGroupIds()) {
        // Every cached group gets an entry, which is how groups that are not listed have their
        // counts cleared to 0. Ids in the lists that are not cached are ignored. Each cached id in
        // unseenIds needs a value in unseenCounts, because the conditional unboxes whatever get
        // returns.
        counts.put(id, unseenIds.contains(id) ? unseenCounts.get(id) : 0);
      }
      // This is a nested call, so its writes and its version bump commit with this transaction.
      Change<OrderedGroup> change = updateUnseenCounts(counts.build());
      database.setTransactionSuccessful();
      return change;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Sets each group's unseen post count in its model and unread column.
   */
  public final Change<OrderedGroup> updateUnseenCounts(ImmutableMap<String, Integer> unseenCounts) throws IOException {
    SQLiteDatabase database = beginTransaction();
    try {
      ImmutableList.Builder<ItemChange<OrderedGroup>> changes = ImmutableList.builder();
      for (Map.Entry<String, Integer> entry : unseenCounts.entrySet()) {
        // The query yields the rows with this id. An id that is not cached yields none and so no
        // change, but the version is still bumped below.
        for (OrderedGroup group : query(ID + " = ?", new String[]{entry.getKey()}, null, null)) {
          GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel feed =
              (GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel) group.model.getGroupFeed();
          // A group with no feed model gets a fresh feed that holds only the unseen count.
          GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel$Builder feedBuilder = feed == null
              ? new GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel$Builder()
              : GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel$Builder.fromModel(feed);
          OrderedGroup updated = new OrderedGroup(group.order, GroupsCommonDataModels$GroupCommonDataModel$Builder.from(group.model)
              .setGroupFeed(feedBuilder.setUnseenCount(entry.getValue()).build()).build());
          // The count goes into both the model's feed and the unread column. A negative count is
          // still set in the model but, through write, leaves the unread column as it was.
          write(database, updated, entry.getValue());
          changes.add(OrderedGroupChangeUtils.updateOf(updated));
        }
      }
      Change<OrderedGroup> change = new Change<OrderedGroup>(totalRowCount(), version.incrementAndGet(), changes.build());
      database.setTransactionSuccessful();
      return change;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * The given ids take sort keys 0, 1, 2, ... in list order.
   */
  public final Change<OrderedGroup> reorderGroups(List<String> groupIds) {
    ImmutableList.Builder<ItemChange<OrderedGroup>> changes = ImmutableList.builder();
    // A single ContentValues is reused, and each pass overwrites its only key before the update.
    ContentValues values = new ContentValues();
    SQLiteDatabase database = beginTransaction();
    try {
      for (int i = 0; i < groupIds.size(); i++) {
        values.put(ROW_COLUMNS[0], i);
        // An id with no row updates nothing but still gets a reorder change. Groups that are not
        // listed keep their keys, so they can share a key with a listed group. For example, ["c"]
        // over a=0, b=1, c=2 gives c=0, the same key as a.
        database.update(GROUPS, values, ID + " = ?", new String[]{groupIds.get(i)});
        changes.add(OrderedGroupChangeUtils.reorderOf(groupIds.get(i), i));
      }
      Change<OrderedGroup> change = new Change<OrderedGroup>(totalRowCount(), version.incrementAndGet(), changes.build());
      database.setTransactionSuccessful();
      return change;
    } finally {
      database.endTransaction();
    }
  }

  public final void hideGroup(String groupId) {
    ContentValues values = new ContentValues();
    values.put(GroupsCacheSchemaPart$HiddenSuggestedGroupsTable$Columns.ID.getName(), groupId);
    // When the id conflicts with an existing row, that row is replaced instead of the insert
    // failing, so hiding the same group twice does not fail.
    databaseSupplier.getDatabase().insertWithOnConflict(HIDDEN, null, values, SQLiteDatabase.CONFLICT_REPLACE);
  }

  public final void showGroup(String groupId) {
    databaseSupplier.getDatabase().delete(HIDDEN,
        GroupsCacheSchemaPart$HiddenSuggestedGroupsTable$Columns.ID.getName() + " = ?", new String[]{groupId});
  }

  public final void removeHiddenSuggestedGroups() {
    // Empties the hidden table only; the cached groups stay.
    databaseSupplier.getDatabase().delete(HIDDEN, null, null);
  }

  /**
   * Empties the groups and hidden tables; the change deletes every group that was cached.
   */
  public final Change<OrderedGroup> reset() {
    SQLiteDatabase database = beginTransaction();
    try {
      ImmutableList.Builder<ItemChange<OrderedGroup>> changes = ImmutableList.builder();
      // The ids are collected before the deletes, inside the same transaction, so the change lists
      // exactly the groups that are removed.
      for (String id : getAllGroupIds()) {
        changes.add(OrderedGroupChangeUtils.deleteOf(id));
      }
      database.delete(GROUPS, null, null);
      database.delete(HIDDEN, null, null);
      // The sync_state table is left untouched, so the count in this change is 0 after a sync has
      // been stored and -1 before one.
      Change<OrderedGroup> change = new Change<OrderedGroup>(totalRowCount(), version.incrementAndGet(), changes.build());
      database.setTransactionSuccessful();
      return change;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * The queried groups as updates, with the row count and the version, read in one transaction.
   */
  private Change<OrderedGroup> updates(@Nullable String selection, @Nullable String[] args,
      String orderBy, String limit) throws IOException {
    SQLiteDatabase database = beginTransaction();
    try {
      ImmutableList.Builder<ItemChange<OrderedGroup>> changes = ImmutableList.builder();
      // Each group that is read becomes an update change, in orderBy order.
      for (OrderedGroup group : query(selection, args, orderBy, limit)) {
        changes.add(OrderedGroupChangeUtils.updateOf(group));
      }
      Change<OrderedGroup> change = new Change<OrderedGroup>(totalRowCount(), version.get(), changes.build());
      database.setTransactionSuccessful();
      return change;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Opens a transaction, waiting for the database with no lock held.
   */
  private SQLiteDatabase beginTransaction() {
    SQLiteDatabase database = databaseSupplier.getDatabase();
    // On Android, this call nests when the thread already holds a transaction. An inner path that
    // ends without setTransactionSuccessful makes the outer transaction roll back as well.
    database.beginTransaction();
    return database;
  }

  /**
   * Rows in the groups table, or -1 while no sync state has been stored.
   */
  private int totalRowCount() {
    SQLiteDatabase database = databaseSupplier.getDatabase();
    // Any single row in sync_state is enough to switch from -1 to the real count. The long count
    // is narrowed to int.
    return DatabaseUtils.queryNumEntries(database, SYNC_STATE) == 0
        ? -1 : (int) DatabaseUtils.queryNumEntries(database, GROUPS);
  }

  private List<OrderedGroup> query(@Nullable String selection, @Nullable String[] args,
      @Nullable String orderBy, @Nullable String limit) throws IOException {
    // The limit argument can carry an offset, in the form "offset,count".
    Cursor cursor = databaseSupplier.getDatabase().query(GROUPS, ROW_COLUMNS, selection, args, null, null, orderBy, limit);
    try {
      List<OrderedGroup> groups = Lists.newArrayList();
      while (cursor.moveToNext()) {
        // Column 0 is the sort key and column 1 is the Smile blob, decoded here into a group
        // model. A blob that fails to decode throws IOException, and the cursor is still closed.
        groups.add(new OrderedGroup(cursor.getInt(0), smileFactory.createParser(cursor.getBlob(1))
            .readValueAs(GroupsCommonDataModels$GroupCommonDataModel.class)));
      }
      return groups;
    } finally {
      cursor.close();
    }
  }

  private ImmutableList<String> readIds(String sql, @Nullable String[] args) {
    // Only the first column of each row is read, as text.
    Cursor cursor = databaseSupplier.getDatabase().rawQuery(sql, args);
    try {
      ImmutableList.Builder<String> ids = ImmutableList.builder();
      while (cursor.moveToNext()) {
        ids.add(cursor.getString(0));
      }
      return ids.build();
    } finally {
      cursor.close();
    }
  }

  /**
   * Upserts the group's row; unread is left as it is when negative.
   */
  private void write(SQLiteDatabase database, OrderedGroup group, int unread) {
    ContentValues values = new ContentValues();
    // Every column except unread is set on each write, so the stored name, cache id and sort key
    // always follow the group being written.
    values.put(ID, group.model.getId());
    values.put(GroupsCacheSchemaPart$GroupsTable$Columns.CACHE_ID.getName(), group.model.getPrimaryKey());
    values.put(GroupsCacheSchemaPart$GroupsTable$Columns.NAME.getName(), group.model.getName());
    values.put(ROW_COLUMNS[0], group.order);
    values.put(ROW_COLUMNS[1], jsonUtil.writeValueAsBytes(smileFactory, group.model));
    if (unread >= 0) {
      values.put(GroupsCacheSchemaPart$GroupsTable$Columns.UNREAD.getName(), unread);
    }
    // The row is updated first, and a new row is inserted only when the update touched no row with
    // this id.
    if (database.update(GROUPS, values, ID + " = ?", new String[]{group.model.getId()}) == 0) {
      database.insert(GROUPS, null, values);
    }
  }

  private static String placeholders(int count) {
    // For example, a count of 3 gives "?,?,?".
    return Joiner.on(',').join(Collections.nCopies(count, "?"));
  }
}
