/*
 * Mutable holder of the values that the ids-results model's private constructor copies. Both
 * fields start null, and there a null nodes list becomes an empty list.
 */
package com.facebook.timeline.protocol;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;

public final class TimelinePivotToastGraphQLModels$TimelinePivotToastIdsResultsModel$Builder {
    @Nullable
    public ImmutableList<TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel> nodes;

    @Nullable
    public CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;
}
