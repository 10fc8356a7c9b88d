/*
 * Static helper that turns profiles into catch-all nodes, one per profile, in the list's order.
 */
package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Turns lists of models into catch-all nodes, the form that names people in sentences.
 */
public final class GraphQLCatchallNodeListHelper {
  /**
   * Private so the helper is never instantiated.
   */
  private GraphQLCatchallNodeListHelper() {
  }

  /** The profiles as nodes, with their ids, names and types. */
  public static ImmutableList<GraphQLCatchallNode> toCatchallNodes(List<GraphQLProfile> profiles) {
    ImmutableList.Builder<GraphQLCatchallNode> nodes = ImmutableList.builder();
    // An empty list gives an empty result; a null list throws when the loop starts.
    for (GraphQLProfile profile : profiles) {
      // Each node takes only the profile's id, name and object type.
      nodes.add(new GraphQLCatchallNode$Builder()
          .setId(profile.getId())
          .setName(profile.getName())
          .setObjectType(profile.getObjectType())
          .build());
    }
    return nodes.build();
  }
}
