/*
 * Static-only holder: the private constructor blocks instances, and the getter builds a new
 * GraphQlFragmentString named GroupFriendsMemberPickerData on every call.
 */
package com.facebook.groups.treehouse.members.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The member picker query's fragment: the ids of the group's members, the fields that
 * MemberPickerDataModels$GroupFriendsMemberPickerDataModel reads.
 */
public final class MemberPickerData {
  private MemberPickerData() {
  }

  public static final GraphQlFragmentString getGroupFriendsMemberPickerDataFragment() {
    // Only member ids are requested; the fragment asks for nothing else about each member.
    return new GraphQlFragmentString("GroupFriendsMemberPickerData", "QueryFragment GroupFriendsMemberPickerData : Group {group_members{nodes{id}}}");
  }
}
