/*
 * Helpers shared by the group subscriptions for combining changes and applying them to lists of
 * OrderedGroup. merge folds two changes into one whose version and source come from the newer
 * change, dropping older item changes for ids the newer one touches. applyChanges builds a new,
 * unsorted list from a current list and a change. New groups from updates come first, then each
 * existing group is deleted, replaced, reordered or kept. The small factory methods build the item
 * changes these steps consume, keyed by group id.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.groups.treehouse.groupsstore.common.Change;
import com.facebook.groups.treehouse.groupsstore.common.ItemChange;
import com.facebook.groups.treehouse.groupsstore.common.ItemChange$ItemDelete;
import com.facebook.groups.treehouse.groupsstore.common.ItemChange$ItemUpdate;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Utility methods for operating on changes to sets of {@link OrderedGroup} items, for use in
 * implementing {@link Subscription#onChange} for groups-related subscriptions.
 */
class OrderedGroupChangeUtils {

  /**
   * Extracts the model from each OrderedGroup, for use by toModels.
   */
  private static final Function<OrderedGroup, GroupsCommonDataModels$GroupCommonDataModel> TO_MODEL =
      new Function<OrderedGroup, GroupsCommonDataModels$GroupCommonDataModel>() {
        @Nullable
        @Override
        public GroupsCommonDataModels$GroupCommonDataModel apply(@Nullable OrderedGroup orderedGroup) {
          return orderedGroup.model;
        }
      };

  /**
   * Merge together two changes, retaining the semantics of applying both parts to an input list.
   */
  static Change<OrderedGroup> merge(Change<OrderedGroup> earlier,
      Change<OrderedGroup> later) {

    ImmutableList.Builder<ItemChange<OrderedGroup>> merged = ImmutableList.builder();

    int sourceId;
    int version;
    ImmutableList<ItemChange<OrderedGroup>> updatesWithOldVersion;
    ImmutableList<ItemChange<OrderedGroup>> updatesWithLatestVersion;
    // On equal versions the else branch runs, so earlier is treated as the newer change. Example:
    // earlier v3 [update A, delete B] and later v5 [update B] merge into v5 [update A, update B],
    // carrying later's source.
    if (earlier.version < later.version) {
      updatesWithOldVersion = earlier.itemChanges;
      updatesWithLatestVersion = later.itemChanges;

      sourceId = later.source;
      version = later.version;
    } else {
      updatesWithOldVersion = later.itemChanges;
      updatesWithLatestVersion = earlier.itemChanges;

      sourceId = earlier.source;
      version = earlier.version;
    }

    // The newer list may hold several changes for the same group id; each id is indexed once.
    ImmutableMap<String, ItemChange<OrderedGroup>> updatesByGroupId =
        indexByGroupId(updatesWithLatestVersion);

    // Changes with the older version are superseded by any change to the same group with the
    // latest version
    for (ItemChange<OrderedGroup> upd : updatesWithOldVersion) {
      if (!updatesByGroupId.containsKey(upd.id)) {
        merged.add(upd);
      }
    }

    // All newer changes are appended after the surviving older ones, duplicates included. The
    // index maps that applyChanges builds keep the last entry per id, so they see the newer
    // change.
    merged.addAll(updatesWithLatestVersion);

    return new Change<OrderedGroup>(sourceId, version, merged.build());
  }

  private static ImmutableMap<String, ItemChange<OrderedGroup>> indexByGroupId(
      ImmutableList<ItemChange<OrderedGroup>> changes) {
    if (changes.isEmpty()) {
      return ImmutableMap.of();
    }

    Map<String, ItemChange<OrderedGroup>> groups = Maps.newHashMap();
    for (ItemChange<OrderedGroup> group : changes) {
      // For duplicate ids the last change is kept; merge reads only the key set.
      groups.put(group.id, group);
    }
    return ImmutableMap.copyOf(groups);
  }

  static ItemChange$ItemUpdate<OrderedGroup> updateOf(OrderedGroup group) {
    return new ItemChange$ItemUpdate<OrderedGroup>(group.model.getId(), group);
  }

  static ItemChange$ItemDelete<OrderedGroup> deleteOf(String groupId) {
    return new ItemChange$ItemDelete<OrderedGroup>(groupId);
  }

  static OrderedGroupItemChange$ItemReorder reorderOf(String groupId, int numFields) {
    return new OrderedGroupItemChange$ItemReorder(groupId, numFields);
  }

  static ImmutableList<GroupsCommonDataModels$GroupCommonDataModel> toModels(List<OrderedGroup> groups) {
    // copyOf walks the lazy transformed view once, so the returned list does not follow later
    // edits to groups.
    return ImmutableList.copyOf(Lists.transform(groups, TO_MODEL));
  }

  /**
   * Keeps only changes of the given class, keyed by id, and for repeated ids the last one wins.
   * The cast is unchecked but guarded by isInstance.
   */
  private static <T extends ItemChange> Map<String, T> indexChangesByType(
      List<ItemChange<OrderedGroup>> changes,
      Class<T> changeType) {
    Map<String, T> result = Maps.newHashMap();
    for (ItemChange<OrderedGroup> change : changes) {
      if (changeType.isInstance(change)) {
        result.put(change.id, (T) change);
      }
    }
    return result;
  }

  /**
   * Returns the items of updates whose id is absent from the current list, in change order and
   * regardless of version. An id updated twice in one change is added twice.
   */
  private static List<OrderedGroup> collectAddedGroups(Map<String, OrderedGroup> originalsById,
                                                       Change<OrderedGroup> change) {
    List<OrderedGroup> result = Lists.newArrayList();
    for (ItemChange<OrderedGroup> itemChange : change.itemChanges) {
      if (itemChange instanceof ItemChange$ItemUpdate && !originalsById.containsKey(itemChange.id)) {
        result.add(((ItemChange$ItemUpdate<OrderedGroup>) itemChange).item);
      }
    }
    return result;
  }

  public static List<String> extractIds(List<GroupsCommonDataModels$GroupCommonDataModel> groups) {
    List<String> ids = Lists.newArrayList();
    for (GroupsCommonDataModels$GroupCommonDataModel group : groups) {
      ids.add(group.getId());
    }
    return ids;
  }

  /**
   * Precondition: version is the caller's last applied version. An update to an existing group
   * applies only when that version is older than change.version, while deletes and reorders apply
   * at any version. Example: with version 4, a change at v4 holding update A and a reorder of B to
   * order 7 keeps the old A and gives B order 7.
   */
  static List<OrderedGroup> applyChanges(
      List<OrderedGroup> originalList, Change<OrderedGroup> change, int version) {
    ImmutableMap<String, OrderedGroup> originalsById = indexById(originalList);
    Map<String, ItemChange$ItemUpdate> updates =
        indexChangesByType(change.itemChanges, ItemChange$ItemUpdate.class);
    Map<String, OrderedGroupItemChange$ItemReorder> reorders =
        indexChangesByType(change.itemChanges, OrderedGroupItemChange$ItemReorder.class);
    Map<String, ItemChange$ItemDelete> deletes =
        indexChangesByType(change.itemChanges, ItemChange$ItemDelete.class);

    List<OrderedGroup> newGroups = collectAddedGroups(originalsById, change);
    List<OrderedGroup> mutableResult = Lists.newArrayList();
    // Added groups go first, and callers sort the returned list afterwards.
    mutableResult.addAll(newGroups);

    for (OrderedGroup originalGroup : originalList) {
      String groupId = originalGroup.model.getId();
      // A delete wins over an update or reorder for the same id in the same change.
      if (deletes.containsKey(groupId)) {
        continue; // elide this deleted item from final results
      }
      if (updates.containsKey(groupId) && version < change.version) {
        OrderedGroup updated = (OrderedGroup) updates.get(groupId).item;
        mutableResult.add(updated);
      } else if (reorders.containsKey(groupId)) {
        OrderedGroupItemChange$ItemReorder reorder = reorders.get(groupId);
        mutableResult.add(originalGroup.withOrder(reorder.order));
      } else {
        mutableResult.add(originalGroup);
      }
    }

    return mutableResult;
  }

  private static ImmutableMap<String, OrderedGroup> indexById(List<OrderedGroup> groups) {
    if (groups.isEmpty()) {
      return ImmutableMap.of();
    }

    // ImmutableMap.Builder.build throws IllegalArgumentException on duplicate keys, so the list
    // must not hold two groups with the same id.
    ImmutableMap.Builder<String, OrderedGroup> byId = ImmutableMap.builder();
    for (OrderedGroup group : groups) {
      byId.put(group.model.getId(), group);
    }
    return byId.build();
  }
}
