/*
 * Public, mutable fields for one config node: its name, description and parameter sets, each null
 * until assigned.
 */
package com.facebook.maps.protocol;

/**
 * The field values that a new FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel is made from.
 */
public class FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$Builder {
    public String description;
    public String name;
    public FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel$ParameterSetsModel parameterSets;
}
