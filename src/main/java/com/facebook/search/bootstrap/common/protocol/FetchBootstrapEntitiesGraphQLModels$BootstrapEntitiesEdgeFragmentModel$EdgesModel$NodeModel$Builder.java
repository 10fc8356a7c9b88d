/*
 * Mutable holder of the category, searchable, grammar costs and subtext values a new node model is
 * built from; every field starts null.
 */
package com.facebook.search.bootstrap.common.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel is made from.
 */
public class FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$Builder {
    public String category;
    public FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel searchable;
    /**
     * The same list type that getStructuredGrammarCosts returns on the node interface.
     */
    public ImmutableList<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel> structuredGrammarCosts;
    public String subtext;
}
