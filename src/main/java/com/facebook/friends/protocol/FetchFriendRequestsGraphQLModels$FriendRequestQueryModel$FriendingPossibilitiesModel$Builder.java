/*
 * Plain mutable holder for a page of friending possibilities: a list of edges plus the page info,
 * both public and null until someone assigns them.
 */
package com.facebook.friends.protocol;

import com.google.common.collect.ImmutableList;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;

/**
 * The field values that a new FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel is made from.
 */
public class FetchFriendRequestsGraphQLModels$FriendRequestQueryModel$FriendingPossibilitiesModel$Builder {
    public ImmutableList<FetchFriendRequestsGraphQLModels$FriendingPossibilityModel> edges;
    public CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;
}
