/*
 * Holds the values a PartsModel is built from: two ints and a name-part enum.
 */
package com.facebook.search.bootstrap.common.protocol;

import com.facebook.graphql.enums.GraphQLStructuredNamePart;

/**
 * The field values that a new FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel is made from.
 */
public class FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel$Builder {
    /**
     * An int field, so it starts at 0 rather than null.
     */
    public int length;
    /**
     * Also defaults to 0 if never set.
     */
    public int offset;
    /**
     * Null until a GraphQLStructuredNamePart value is assigned.
     */
    public GraphQLStructuredNamePart part;
}
