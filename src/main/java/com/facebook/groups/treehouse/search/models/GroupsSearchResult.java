/*
 * Wraps one group search hit from either of two sources: a common group data model (your groups)
 * or a search-response edge (all groups). The constructor that is called sets the source, and only
 * the matching field is non-null. A result always reports the group row view type, and a
 * your-groups result can test its name against query tokens.
 */
package com.facebook.groups.treehouse.search.models;

import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.groups.treehouse.search.protocol.FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults$Edges;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.Locale;

public class GroupsSearchResult implements GroupsSearchItem, Serializable {
  GroupsSearchResult$GroupSource mGroupSource;

  GroupsCommonDataModels$GroupCommonDataModel mModel;
  FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults$Edges mEdges;


  public GroupsSearchResult(
      FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults$Edges groupItem) {
    this.mEdges = groupItem;
    this.mGroupSource = GroupsSearchResult$GroupSource.ALL_GROUPS;
  }

  public GroupsSearchResult(
      GroupsCommonDataModels$GroupCommonDataModel groupItem) {
    this.mModel = groupItem;
    this.mGroupSource = GroupsSearchResult$GroupSource.YOUR_GROUPS;
  }


  /**
   * Always returns false for all-groups results. contains is case-sensitive and the title is
   * lowercased, so tokens must already be lowercase. For example, "Bay Area Hikers" becomes " bay
   * area hikers", and the tokens [" ar", "hik"] both match.
   */
  public final boolean matchesAllTerms(ImmutableList<String> tokens) {
    if (mGroupSource != GroupsSearchResult$GroupSource.YOUR_GROUPS) {
      return false;
    }

    // A leading space lets tokens starting with a space match the first word too.
    String title = " " + getGroupModel().getName().toLowerCase(Locale.getDefault());
    for (String token : tokens) {
      if (!title.contains(token)) {
        return false;
      }
    }

    return true;
  }

  public final GroupsCommonDataModels$GroupCommonDataModel getGroupModel() {
    return mModel;
  }

  public final FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults$Edges getEdges() {
    return mEdges;
  }

  public final GroupsSearchResult$GroupSource getGroupSource() {
    return mGroupSource;
  }

  /**
   * Returns the group id, not its name: the model's id when one is set, otherwise the edge node's
   * id, otherwise null.
   */
  public final String getGroupName() {
    String groupId = null;

    if (mModel != null) {
      groupId = mModel.getId();
    } else if (mEdges != null && mEdges.getNode() != null) {
      groupId = mEdges.getNode().getId();
    }

    return groupId;
  }

  @Override
  public final GroupsSearchItemViewType getViewType() {
    return GroupsSearchItemViewType.GroupRow;
  }
}
