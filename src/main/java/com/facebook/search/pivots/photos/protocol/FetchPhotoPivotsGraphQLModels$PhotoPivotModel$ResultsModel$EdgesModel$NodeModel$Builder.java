/*
 * Public, mutable holder for one preview photo node: its GraphQL object type, which the JSON
 * carries under __type__, and its image model.
 */
package com.facebook.search.pivots.photos.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel is made from.
 */
public class FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel$ImageModel image;
}
