/*
 * Stateless holder: getGroupFriendsMemberPickerDataModelType always returns the same class object,
 * GroupFriendsMemberPickerDataModel.class, and the class declares nothing else.
 */
package com.facebook.groups.treehouse.members.protocol;

/**
 * Names the result model class of the member picker query, so that its query string can hand it
 * to TypedGraphQlQueryString.
 */
public class MemberPickerDataModels {

  public static Class<MemberPickerDataModels$GroupFriendsMemberPickerDataModel> getGroupFriendsMemberPickerDataModelType() {
    return MemberPickerDataModels$GroupFriendsMemberPickerDataModel.class;
  }
}
