package com.facebook.groups.treehouse.landingpage;

import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * The cache is used to persist a reorder operation across store updates.
 */
public final class PogGridAdapter$ReorderCache {
  /**
   * The two maps are kept as inverses of each other, one entry per moved id.
   */
  private Map<String, Integer> positionsById;
  private SortedMap<Integer, String> idsByPosition;

  public PogGridAdapter$ReorderCache() {
    positionsById = Maps.newHashMap();
    idsByPosition = new TreeMap<Integer, String>();
  }

  /**
   * Update the cache with a new position for the ID
   * @param groupId id to store.
   * @param newPosition position to save.
   */
  final void recordPosition(String groupId, int newPosition) {
    // If we already swapped, first remove old order
    if (positionsById.containsKey(groupId)) {
      // The old slot is dropped first so an id never holds two positions.
      idsByPosition.remove(positionsById.get(groupId));
    }

    // Record in both data structures
    positionsById.put(groupId, newPosition);
    // A second id recorded at the same position replaces the first id's entry in idsByPosition,
    // so the first id's entry in positionsById is removed as well.
    String displacedId = idsByPosition.put(newPosition, groupId);
    if (displacedId != null) {
      positionsById.remove(displacedId);
    }
  }

  /**
   * Apply all cached reordered ids to the original list. We do this by making a mapping of ids->model objects,
   * then we insert those models in ascending order of their cached positions.
   *
   * @param originalSort original items from the store.
   * @return list of groups in user's expected order.
   */
  final List<GroupsCommonDataModels$GroupCommonDataModel> applyCachedOrder(List<GroupsCommonDataModels$GroupCommonDataModel> originalSort) {
    Map<String, GroupsCommonDataModels$GroupCommonDataModel> modelMap = Maps.newHashMap();
    List<GroupsCommonDataModels$GroupCommonDataModel> newList = Lists.newArrayList();

    GroupsCommonDataModels$GroupCommonDataModel model;
    // Keep elements not in the cache in their order, map the cached ones by id
    for(int i = 0; i < originalSort.size(); i++) {
      // A cached id missing from the store list is skipped, so it can no longer be placed.
      if(!positionsById.containsKey(originalSort.get(i).getId())) {
        newList.add(originalSort.get(i));
      }else{
        modelMap.put(originalSort.get(i).getId(), originalSort.get(i));
      }
    }

    // Insert the cached models at their recorded positions
    Iterator<Map.Entry<Integer, String>> voteIterator = idsByPosition.entrySet().iterator();

    Map.Entry<Integer, String> pair;
    while(voteIterator.hasNext()) {
      pair = voteIterator.next();
      String voteId = pair.getValue();
      int newPosition = pair.getKey();

      if(modelMap.containsKey(voteId)) {
        model = modelMap.get(voteId);

        // Place model into newList at recorded order.
        newList.add(Math.min(newPosition, newList.size()), model);
      }
    }

    return newList;
  }

  /**
   * Clear out cache, called after the order has been saved.
   */
  final void clear() {
    positionsById.clear();
    idsByPosition.clear();
  }
}
