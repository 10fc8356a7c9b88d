/*
 * Holds the parameters of one parameter set in a single public, mutable field, null until
 * assigned.
 */
package com.facebook.maps.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel is made from.
 */
public class FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$Builder {
    /**
     * Cannot be edited in place; assign a new list to change it.
     */
    public ImmutableList<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel$ParametersModel> parameters;
}
