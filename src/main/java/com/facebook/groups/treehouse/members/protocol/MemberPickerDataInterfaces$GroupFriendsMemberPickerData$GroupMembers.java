/*
 * The group_members level of the picker result, which only wraps the list of member nodes.
 */
package com.facebook.groups.treehouse.members.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The fields of this GraphQL result that its callers read; GroupMembersModel holds them.
 */
public interface MemberPickerDataInterfaces$GroupFriendsMemberPickerData$GroupMembers extends Parcelable, GraphQLVisitableModel {
  /**
   * Typed to the concrete NodesModel and held in an ImmutableList, which callers cannot modify.
   */
  ImmutableList<MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel> getNodes();
}
