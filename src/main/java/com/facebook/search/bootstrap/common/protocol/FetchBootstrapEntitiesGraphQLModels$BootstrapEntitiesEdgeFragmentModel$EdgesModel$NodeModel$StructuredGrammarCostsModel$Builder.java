/*
 * Holds the values a StructuredGrammarCostsModel is built from.
 */
package com.facebook.search.bootstrap.common.protocol;

/**
 * The field values that a new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel is made from.
 */
public class FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$StructuredGrammarCostsModel$Builder {
    /**
     * A primitive double, so it defaults to 0.0.
     */
    public double grammarCost;
    /**
     * Null until set.
     */
    public String grammarType;
}
