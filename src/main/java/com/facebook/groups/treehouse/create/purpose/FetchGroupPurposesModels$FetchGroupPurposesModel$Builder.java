/*
 * Carries the two nullable fields a FetchGroupPurposesModel is built from: the purposes result and
 * the visibility settings.
 */
package com.facebook.groups.treehouse.create.purpose;

import com.facebook.groups.treehouse.create.protocol.visibility.FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchGroupPurposesModels$FetchGroupPurposesModel$Builder {
  @Nullable public FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel groupsAppGroupPurposes;
  /**
   * Reuses the settings model type from the visibility protocol package, so both queries share one
   * shape for these settings.
   */
  @Nullable public FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel groupsAppGroupVisibilitySettings;
}
