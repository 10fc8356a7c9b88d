/*
 * A member count and a list of member nodes, each of which holds a profile picture. Nothing ties
 * the count to the list's size.
 */
package com.facebook.groups.feed.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel is made from.
 */
public class FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$Builder {
    public int count;
    public ImmutableList<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel$NodesModel> nodes;
}
