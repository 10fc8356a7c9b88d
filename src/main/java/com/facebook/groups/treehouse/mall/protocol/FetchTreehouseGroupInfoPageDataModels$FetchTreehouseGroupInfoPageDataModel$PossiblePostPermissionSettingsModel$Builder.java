/*
 * Mutable holder of a connection's count, 0 by default, and a nullable immutable list of post
 * permission edge models, null by default. Callers assign both fields directly, with no checks.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel$Builder {
  public int count;
  @Nullable public ImmutableList<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$PossiblePostPermissionSettingsModel$EdgesModel> edges;
}
