/*
 * Holds the uri string an image model is built from.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$ImageModel$Builder {
  /**
   * Stays null unless a caller assigns it.
   */
  @Nullable public String uri;
}
