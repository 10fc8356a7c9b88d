/*
 * Carries the two values a PhoneticNameModel is made from: a list of part models and a text
 * string.
 */
package com.facebook.search.bootstrap.common.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel is made from.
 */
public class FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$Builder {
    /**
     * Starts as null, not as an empty list, until it is set.
     */
    public ImmutableList<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel> parts;
    /**
     * Null until assigned, like the list above.
     */
    public String text;
}
