/*
 * Public, mutable holder for a pivot's query function string, its title model and its previewed
 * results model.
 */
package com.facebook.search.pivots.photos.protocol;

/**
 * The field values that a new FetchPhotoPivotsGraphQLModels$PhotoPivotModel is made from.
 */
public class FetchPhotoPivotsGraphQLModels$PhotoPivotModel$Builder {
    public String queryFunction;
    public FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel queryTitle;
    public FetchPhotoPivotsGraphQLModels$PhotoPivotModel$ResultsModel results;
}
