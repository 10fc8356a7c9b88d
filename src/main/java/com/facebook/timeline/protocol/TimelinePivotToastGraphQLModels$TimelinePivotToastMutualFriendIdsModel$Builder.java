/*
 * Mutable holder read by the mutual-friend-ids model's private constructor. Both fields start
 * null, and a null nodes list is turned into an empty list there.
 */
package com.facebook.timeline.protocol;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;

public final class TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel$Builder {
    @Nullable
    public ImmutableList<TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel> nodes;

    @Nullable
    public CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;
}
