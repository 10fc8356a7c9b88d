/*
 * The top level of the picker result for one Group.
 */
package com.facebook.groups.treehouse.members.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; GroupFriendsMemberPickerDataModel holds them.
 */
public interface MemberPickerDataInterfaces$GroupFriendsMemberPickerData extends Parcelable, GraphQLVisitableModel {
  /**
   * Returns the concrete GroupMembersModel rather than the GroupMembers interface.
   */
  MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel getGroupMembers();
}
