/*
 * Public, mutable fields for one parameter; the query fetches both int_value and string_value for
 * it.
 */
package com.facebook.maps.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$ParametersModel is made from.
 */
public class FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$ParametersModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    /**
     * A primitive, so it reads 0 when unset, not null.
     */
    public int intValue;
    public String name;
    public String stringValue;
}
