/*
 * Holds the single edge-fragment model that a new FetchBootstrapEntitiesModel is made from. It is
 * null until set.
 */
package com.facebook.search.bootstrap.common.protocol;

/**
 * The field values that a new FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel is made from.
 */
public class FetchBootstrapEntitiesGraphQLModels$FetchBootstrapEntitiesModel$Builder {
    public FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel bootstrapEntities;
}
