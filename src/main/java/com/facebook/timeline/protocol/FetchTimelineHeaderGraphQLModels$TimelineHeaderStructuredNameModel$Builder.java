/*
 * Plain holder of public, mutable values for a new structured name: the name parts as an immutable
 * list and the text, both null until set.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultNamePartFieldsModel;
import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel$Builder {
    public ImmutableList<CommonGraphQL2Models$DefaultNamePartFieldsModel> parts;
    public String text;
}
