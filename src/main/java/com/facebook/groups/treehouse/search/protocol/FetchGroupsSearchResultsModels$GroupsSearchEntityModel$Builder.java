/*
 * Mutable holder for an entity's id, name and cover photo; every field is public and starts null,
 * so unset values stay null.
 */
package com.facebook.groups.treehouse.search.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchGroupsSearchResultsModels$GroupsSearchEntityModel$Builder {
  @Nullable public String id;
  @Nullable public String name;
  @Nullable public FetchGroupsSearchResultsModels$GroupsSearchEntityModel$GroupItemCoverPhotoModel groupItemCoverPhoto;
}
