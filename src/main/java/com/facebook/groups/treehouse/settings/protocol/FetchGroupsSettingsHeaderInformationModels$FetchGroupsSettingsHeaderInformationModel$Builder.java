/*
 * Mutable holder with one public field, actor, typed as the shared group settings header data
 * model.
 */
package com.facebook.groups.treehouse.settings.protocol;

import com.facebook.groups.widget.groupsettingsheader.protocol.GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel$Builder {
  /**
   * Null until assigned; the annotation allows it to stay null.
   */
  @Nullable public GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel actor;
}
