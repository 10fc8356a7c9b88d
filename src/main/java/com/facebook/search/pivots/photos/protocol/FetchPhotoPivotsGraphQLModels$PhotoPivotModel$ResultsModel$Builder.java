/*
 * Public, mutable holder for the immutable list of edge models that a pivot's results model is
 * built from.
 */
package com.facebook.search.pivots.photos.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel is made from.
 */
public class FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$Builder {
    public ImmutableList<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel$EdgesModel> edges;
}
