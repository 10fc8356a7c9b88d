/*
 * Mutable holder of the node from which a new edges model is built; the field starts null.
 */
package com.facebook.search.bootstrap.common.protocol;

/**
 * The field values that a new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel is made from.
 */
public class FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$Builder {
    public FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel node;
}
