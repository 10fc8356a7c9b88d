/*
 * Plain mutable holder: ranges and text start null, so ranges is null rather than an empty list
 * until a caller sets it.
 */
package com.facebook.graphql.querybuilder.common;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel is made from.
 */
public class CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$Builder {
    public ImmutableList<CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel> ranges;
    public String text;
}
