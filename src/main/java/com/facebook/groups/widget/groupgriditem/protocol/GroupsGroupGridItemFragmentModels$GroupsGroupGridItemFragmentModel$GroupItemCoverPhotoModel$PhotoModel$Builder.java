/*
 * Carries the optional image for a photo model. The public field starts null until it is assigned
 * directly.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel$Builder {
  @Nullable public GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel image;
}
