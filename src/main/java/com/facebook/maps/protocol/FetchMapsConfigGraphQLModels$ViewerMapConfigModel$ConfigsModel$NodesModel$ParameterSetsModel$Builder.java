/*
 * One public, mutable field holding a config's parameter-set nodes; null until assigned.
 */
package com.facebook.maps.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel is made from.
 */
public class FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$Builder {
    /**
     * An ImmutableList, so swap in a new list rather than editing this one.
     */
    public ImmutableList<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel$ParameterSetsNodesModel> nodes;
}
