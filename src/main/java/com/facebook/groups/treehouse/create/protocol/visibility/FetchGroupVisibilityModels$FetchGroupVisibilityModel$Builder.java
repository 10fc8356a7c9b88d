/*
 * Holds the one field a FetchGroupVisibilityModel is built from.
 */
package com.facebook.groups.treehouse.create.protocol.visibility;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchGroupVisibilityModels$FetchGroupVisibilityModel$Builder {
  /**
   * Public and unchecked, so it may still be null when the model is built.
   */
  @Nullable public FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel groupsAppGroupVisibilitySettings;
}
