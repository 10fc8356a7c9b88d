/*
 * Holds the joined-groups count to build from. Because it is an int, an unset count is 0, not
 * null.
 */
package com.facebook.groups.widget.groupsettingsheader.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel$Builder {
  public int count;
}
