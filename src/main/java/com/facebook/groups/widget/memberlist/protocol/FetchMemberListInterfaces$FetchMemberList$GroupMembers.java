/*
 * The read side of one member page: the member edges and the group's total member count.
 */
package com.facebook.groups.widget.memberlist.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.groups.widget.membersbar.protocol.MembersBarDataModels$MembersBarDataModel$EdgesModel;
import com.google.common.collect.ImmutableList;
import javax.annotation.Nonnull;

/**
 * The fields of this GraphQL result that its callers read; GroupMembersModel holds them.
 */
public interface FetchMemberListInterfaces$FetchMemberList$GroupMembers extends Parcelable, GraphQLVisitableModel {
  @Nonnull
  ImmutableList<MembersBarDataModels$MembersBarDataModel$EdgesModel> getEdges();

  int getCount();
}
