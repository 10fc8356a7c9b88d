/*
 * Field holder for the top level of a discover result.
 */
package com.facebook.groups.treehouse.discover.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$Builder {
  /**
   * Null until set; holds the page of suggested groups read from groups_you_should_join.
   */
  @Nullable public FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel groupsYouShouldJoin;
}
