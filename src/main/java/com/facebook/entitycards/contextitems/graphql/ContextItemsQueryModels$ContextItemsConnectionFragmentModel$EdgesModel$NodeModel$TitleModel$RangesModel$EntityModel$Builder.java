/*
 * The two values an entity model is made from: its GraphQL object type and a URL.
 */
package com.facebook.entitycards.contextitems.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel$EntityModel is made from.
 */
public class ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel$EntityModel$Builder {
    /**
     * The entity's enum type; null until set.
     */
    public GraphQLObjectType graphqlObjectType;
    public String url;
}
