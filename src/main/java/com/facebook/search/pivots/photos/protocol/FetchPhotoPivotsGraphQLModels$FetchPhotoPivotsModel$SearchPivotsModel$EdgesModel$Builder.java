/*
 * Public, mutable holder for the single pivot model that one edge of the connection carries.
 */
package com.facebook.search.pivots.photos.protocol;

/**
 * The field values that a new FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel is made from.
 */
public class FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel$Builder {
    public FetchPhotoPivotsGraphQLModels$PhotoPivotModel node;
}
