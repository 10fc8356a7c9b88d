/*
 * Public, mutable holder for the pivots connection's edge list, an immutable list of edge models;
 * it stays null until a caller assigns it.
 */
package com.facebook.search.pivots.photos.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel is made from.
 */
public class FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$Builder {
    public ImmutableList<FetchPhotoPivotsGraphQLModels$FetchPhotoPivotsModel$SearchPivotsModel$EdgesModel> edges;
}
