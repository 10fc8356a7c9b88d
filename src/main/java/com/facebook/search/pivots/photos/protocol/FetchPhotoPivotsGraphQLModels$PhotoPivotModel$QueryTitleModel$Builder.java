/*
 * Public, mutable holder for a pivot title's full text and its list of fragment models, each with
 * its own text and grammar type.
 */
package com.facebook.search.pivots.photos.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel is made from.
 */
public class FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$Builder {
    public ImmutableList<FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel> fragments;
    public String text;
}
