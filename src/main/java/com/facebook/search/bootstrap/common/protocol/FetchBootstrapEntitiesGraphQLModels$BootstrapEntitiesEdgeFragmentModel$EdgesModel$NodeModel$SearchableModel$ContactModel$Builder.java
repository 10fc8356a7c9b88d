/*
 * Holds the one value a new ContactModel is built from, a phonetic name model that stays null
 * until someone assigns it.
 */
package com.facebook.search.bootstrap.common.protocol;

/**
 * The field values that a new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel is made from.
 */
public class FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$Builder {
    /**
     * Public and mutable, so whoever fills the builder owns this value.
     */
    public FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel phoneticName;
}
