/*
 * The values for the top-level query result: the context-item connection and the GraphQL object
 * type.
 */
package com.facebook.entitycards.contextitems.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new ContextItemsQueryModels$ContextItemsQueryModel is made from.
 */
public class ContextItemsQueryModels$ContextItemsQueryModel$Builder {
    /**
     * The paged connection of context items; null by default.
     */
    public ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel entityCardContextItems;
    public GraphQLObjectType graphqlObjectType;
}
