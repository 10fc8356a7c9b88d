/*
 * Mutable holder with one primitive boolean field, so an unset isFbEmployee reads false, never
 * null.
 */
package com.facebook.groups.treehouse.settings.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel$Builder {
  public boolean isFbEmployee;
}
