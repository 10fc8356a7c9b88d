/*
 * Receives the member loader's two kinds of news: a change in the loading flag and the growing
 * member list.
 */
package com.facebook.groups.widget.memberlist;

import com.facebook.groups.widget.membersbar.protocol.MembersBarDataModels$MembersBarDataModel$EdgesModel;
import com.google.common.collect.ImmutableList;

/**
 * Told when a member page starts or stops loading, and given the members loaded so far with the
 * group's member count and whether the viewer is one of its admins.
 */
public interface MembersPagedListLoader$GroupMemberListLoaderListener {
  /**
   * MembersPagedListLoader$1 passes true here just before sending each page request.
   */
  void onLoadingChanged(boolean loading);

  void onMembersLoaded(ImmutableList<MembersBarDataModels$MembersBarDataModel$EdgesModel> members,
      int memberCount, boolean isViewerAdmin);
}
