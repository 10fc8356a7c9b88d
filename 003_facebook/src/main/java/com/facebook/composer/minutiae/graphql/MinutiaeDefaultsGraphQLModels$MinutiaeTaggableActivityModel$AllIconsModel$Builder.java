package com.facebook.composer.minutiae.graphql;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel$Builder {
    public int count;
}
