/*
 * Mutable holder for the photo level of the cover photo chain, carrying its image model; left
 * unset, the image stays null.
 */
package com.facebook.groups.treehouse.search.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$Builder {
  @Nullable public FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel image;
}
