/*
 * Two public fields, both null until they are set.
 */
package com.facebook.ui.edithistory.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel is made from.
 */
public class FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$Builder {
    /**
     * Left null, the edit history fragment fills no rows from the result.
     */
    public FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel editHistory;
    public GraphQLObjectType graphqlObjectType;
}
