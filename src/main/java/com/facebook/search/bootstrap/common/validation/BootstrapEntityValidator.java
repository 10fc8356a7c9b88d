/*
 * Rejects, by throwing GraphSearchException under one category, an edge whose entity lacks name
 * search tokens or structured grammar costs; getInstance hands out one shared, stateless instance.
 */
package com.facebook.search.bootstrap.common.validation;

import com.facebook.search.bootstrap.common.protocol.FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges;
import com.facebook.search.bootstrap.common.protocol.FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable;
import com.facebook.search.common.errors.GraphSearchException;

/**
 * Checks that a fetched bootstrap edge can be indexed: the entity must have search tokens to be
 * found by, and grammar costs to be ranked with.
 */
public class BootstrapEntityValidator {
  private static final String CATEGORY = "bootstrap_entity_validation_failed";
  private static final BootstrapEntityValidator INSTANCE = new BootstrapEntityValidator();

  public static BootstrapEntityValidator getInstance() {
    return INSTANCE;
  }

  public final void validate(
      FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges edge)
      throws GraphSearchException {
    FetchBootstrapEntitiesGraphQLInterfaces$BootstrapEntitiesEdgeFragment$Edges$Node$Searchable
        searchable = edge.getNode().getSearchable();
    // Null and empty lists fail alike; this check runs first, so an entity missing both reports
    // only the missing tokens.
    if (searchable.getNameSearchTokens() == null || searchable.getNameSearchTokens().isEmpty()) {
      throw new GraphSearchException(
          CATEGORY, "Bootstrap entity has no name search tokens: " + searchable.getId());
    }
    // The message carries the searchable's id; if that id is null, string concatenation prints
    // null.
    if (edge.getNode().getStructuredGrammarCosts() == null
        || edge.getNode().getStructuredGrammarCosts().isEmpty()) {
      throw new GraphSearchException(
          CATEGORY, "Bootstrap entity has no grammar costs: " + searchable.getId());
    }
  }
}
