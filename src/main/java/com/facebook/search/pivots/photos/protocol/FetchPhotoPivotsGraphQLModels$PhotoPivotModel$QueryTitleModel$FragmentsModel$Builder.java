/*
 * Public, mutable holder for one title fragment's text and grammar type, both strings.
 */
package com.facebook.search.pivots.photos.protocol;

/**
 * The field values that a new FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel is made from.
 */
public class FetchPhotoPivotsGraphQLModels$PhotoPivotModel$QueryTitleModel$FragmentsModel$Builder {
    public String grammarType;
    public String text;
}
