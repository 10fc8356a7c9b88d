/*
 * Public mutable fields for one page of members: its edges, page info and count.
 */
package com.facebook.groups.widget.memberlist.protocol;

import com.facebook.groups.widget.membersbar.protocol.MembersBarDataModels$MembersBarDataModel$EdgesModel;
import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchMemberListModels$FetchMemberListModel$GroupMembersModel$Builder {
  /**
   * In a fresh builder, edges and pageInfo start null, while count starts at 0.
   */
  @Nullable public ImmutableList<MembersBarDataModels$MembersBarDataModel$EdgesModel> edges;
  @Nullable public FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel pageInfo;
  @Nullable public int count;
}
