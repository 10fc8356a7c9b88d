/*
 * Public, mutable holder for the node model that one result edge of a pivot carries.
 */
package com.facebook.search.pivots.photos.protocol;

/**
 * The field values that a new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel is made from.
 */
public class FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$Builder {
    public FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel$NodeModel node;
}
