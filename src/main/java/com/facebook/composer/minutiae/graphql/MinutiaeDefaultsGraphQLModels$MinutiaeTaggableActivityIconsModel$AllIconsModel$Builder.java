/*
 * Holds the count and icon list for a new icons connection; the fields are set directly and start
 * at 0 and null.
 */
package com.facebook.composer.minutiae.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel is made from.
 */
public class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel$Builder {
    public int count;
    public ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> nodes;
}
