/*
 * Public fields for a page units connection: the feed units in nodes and the page info in
 * pageInfo. Both start null, and nothing here checks that they agree.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.model.GraphQLFeedUnit;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;
import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel is made from.
 */
public class FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel$Builder {
    public ImmutableList<GraphQLFeedUnit> nodes;
    public CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;
}
