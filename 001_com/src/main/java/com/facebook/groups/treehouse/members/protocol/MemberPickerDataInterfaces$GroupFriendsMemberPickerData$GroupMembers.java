package com.facebook.groups.treehouse.members.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; GroupMembersModel holds them.
 */
public interface MemberPickerDataInterfaces$GroupFriendsMemberPickerData$GroupMembers extends Parcelable, GraphQLVisitableModel {
  MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel createFromParcel(Parcel parcel);

  MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel[] newArray(int size);
}
