/*
 * Mutable holder for the mutual-friends model's private constructor. count starts at 0, the
 * references start null, and a null nodes list becomes empty there.
 */
package com.facebook.timeline.protocol;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;

public final class TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel$Builder {
    public int count;

    @Nullable
    public ImmutableList<TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel> nodes;

    @Nullable
    public CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;
}
