/*
 * Carries the edges list a GroupsAppGroupVisibilitySettingsModel is built from, as a Guava
 * ImmutableList.
 */
package com.facebook.groups.treehouse.create.protocol.visibility;

import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$Builder {
  /**
   * Null is allowed and is not the same as an empty list; nothing here turns one into the other.
   */
  @Nullable public ImmutableList<FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel> edges;
}
