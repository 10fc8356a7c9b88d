/*
 * Public, mutable fields for building the top-level fetch model: its GraphQL object type and its
 * search pivots connection.
 */
package com.facebook.search.pivots.photos.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel is made from.
 */
public class FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel searchPivots;
}
