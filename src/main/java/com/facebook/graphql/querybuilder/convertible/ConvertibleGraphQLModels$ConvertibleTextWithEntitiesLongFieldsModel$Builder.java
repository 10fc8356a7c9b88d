/*
 * Mutable holder for a ranges list and a text string; both start null and are set by direct field
 * writes before the long text model is made.
 */
package com.facebook.graphql.querybuilder.convertible;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel is made from.
 */
public class ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$Builder {
    public ImmutableList<ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel> ranges;
    public String text;
}
