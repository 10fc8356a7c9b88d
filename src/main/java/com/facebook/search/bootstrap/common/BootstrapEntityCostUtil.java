/*
 * Scores an entity by the smallest grammar cost in its list, starting from DEFAULT_COST so that a
 * null or empty list keeps that value.
 */
package com.facebook.search.bootstrap.common;

import com.facebook.inject.InjectorLike;
import com.facebook.search.bootstrap.common.protocol.FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$StructuredGrammarCosts;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Ranks bootstrap entities: an entity costs the lowest of the grammar costs the server gave it,
 * and lower costs come first in typeahead. An entity without costs ranks after all others.
 */
public class BootstrapEntityCostUtil {
  /**
   * Double.MAX_VALUE, so any finite cost from the server is no larger and takes its place in the
   * minimum.
   */
  public static final double DEFAULT_COST = Double.MAX_VALUE;

  @Inject
  public BootstrapEntityCostUtil() {
  }

  public static BootstrapEntityCostUtil getInstance(@Nullable InjectorLike injector) {
    return new BootstrapEntityCostUtil();
  }

  public final double computeCost(
      @Nullable List<? extends
          FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$StructuredGrammarCosts>
          grammarCosts) {
    double cost = DEFAULT_COST;
    if (grammarCosts != null) {
      for (FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$StructuredGrammarCosts
          grammarCost : grammarCosts) {
        // Example: costs 3.5, 1.2 and 7.0 give 1.2; the order of the list does not change the
        // result.
        cost = Math.min(cost, grammarCost.getGrammarCost());
      }
    }
    return cost;
  }
}
