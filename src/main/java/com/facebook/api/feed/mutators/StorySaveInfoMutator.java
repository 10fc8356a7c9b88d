/*
 * Produces copies of a story's save info in which the viewer-saved flag of chosen items' nodes is
 * replaced, matched by node ID. The single-ID method wraps its arguments into a one-entry map and
 * defers to the multi-ID method, which rebuilds the save-all item list. The class holds no state
 * and both update methods are static.
 */
package com.facebook.api.feed.mutators;

import com.facebook.common.util.StringUtil;
import com.facebook.graphql.model.GraphQLStorySaveInfo;
import com.facebook.graphql.model.GraphQLStorySaveInfoItem;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Inject;
import com.facebook.graphql.model.GraphQLNode$Builder;
import com.facebook.graphql.model.GraphQLStorySaveInfo$Builder;
import com.facebook.graphql.model.GraphQLStorySaveInfoItem$Builder;

/**
 * Mutator for story.SaveInfo
 */
public class StorySaveInfoMutator {

  private static StorySaveInfoMutator newInstance() {
    return new StorySaveInfoMutator();
}

@Inject
  public StorySaveInfoMutator() {}

  /**
   * Each call returns a fresh instance; nothing is cached.
   */
  public static StorySaveInfoMutator getInstance() {
    return StorySaveInfoMutator.newInstance();
}

/**
   * Update save state of a single node (by id) in StorySaveInfo.
   */
  public static GraphQLStorySaveInfo updateSaveState(GraphQLStorySaveInfo original, String nodeId,
      boolean hasSaved) {
    // When StringUtil.isEmpty reports the ID as empty, no lookup is done and the same object is
    // returned.
    if (!StringUtil.isEmpty(nodeId)) {
      return updateSaveStates(original, ImmutableMap.of(nodeId, hasSaved));
    }
    return original;
  }

  /**
   * Update multiple save states in StorySaveInfo.
   */
  public static GraphQLStorySaveInfo updateSaveStates(GraphQLStorySaveInfo original,
      Map<String, Boolean> updates) {
    // Without save-all items the original object itself is returned, not a copy.
    if (original.hasItemsForSaveAll()) {
    ImmutableList.Builder<GraphQLStorySaveInfoItem> saveItems = ImmutableList.builder();
    // Update the nodes found in the updates. Don't touch nodes that are not in the updates.
    for (GraphQLStorySaveInfoItem item : original.getItemsForSaveAll()) {
      // Items whose node ID is not a key in the map are added as they are, so list order is kept.
      if (!updates.containsKey(item.getObject().getId())) {
        saveItems.add(item);
      } else {
        GraphQLStorySaveInfoItem$Builder saveItem = GraphQLStorySaveInfoItem$Builder.from(item);
        GraphQLNode$Builder node = GraphQLNode$Builder.fromNode2(item.getObject());
        // Example: with updates {"42": true}, only the item whose object ID is "42" gets
        // hasViewerSaved set to true.
        node.setHasViewerSaved(updates.get(item.getObject().getId()));
        saveItem.setObject(node.build());
        saveItems.add(saveItem.build());
      }
    }
    // The result is built from the original with just the save-all item list replaced.
    return GraphQLStorySaveInfo$Builder.from(original)
        .setItemsForSaveAll(saveItems.build())
        .build();
    } else {
      return original;
    }
  }
}
