/*
 * Mutable holder of the edge list from which a new edge fragment model is built; the field starts
 * null.
 */
package com.facebook.search.bootstrap.common.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel is made from.
 */
public class FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$Builder {
    public ImmutableList<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel> edges;
}
