/*
 * Defines the typed GraphQL query FetchGroupFriendMemberIds, whose result is parsed as a
 * GroupFriendsMemberPickerDataModel and whose only parameter is group_id.
 */
package com.facebook.groups.treehouse.members.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

public class MemberPickerData$FetchGroupFriendMemberIdsString extends TypedGraphQlQueryString<MemberPickerDataModels$GroupFriendsMemberPickerDataModel> {
   public MemberPickerData$FetchGroupFriendMemberIdsString() {
      // The query text fills <group_id> from the parameter named in the final array. Its body is
      // the GroupFriendsMemberPickerData fragment that getFragments supplies.
      super(MemberPickerDataModels.getGroupFriendsMemberPickerDataModelType(), false, "FetchGroupFriendMemberIds", "Query FetchGroupFriendMemberIds {group_address(<group_id>){@GroupFriendsMemberPickerData}}", "8a61208b37cc3490cea2e638eede3207", "10152863757896729", ImmutableSet.of(), new String[]{"group_id"});
   }

   /**
    * Stores the id under the same "group_id" name the constructor declares, and returns this so
    * calls can chain.
    */
   public final MemberPickerData$FetchGroupFriendMemberIdsString setGroupId(String groupId) {
      params.set("group_id", groupId);
      return this;
   }

   /**
    * Builds a new one-element array on each call.
    */
   protected final GraphQlFragmentString[] getFragments() {
      return new GraphQlFragmentString[]{MemberPickerData.getGroupFriendsMemberPickerDataFragment()};
   }
}
