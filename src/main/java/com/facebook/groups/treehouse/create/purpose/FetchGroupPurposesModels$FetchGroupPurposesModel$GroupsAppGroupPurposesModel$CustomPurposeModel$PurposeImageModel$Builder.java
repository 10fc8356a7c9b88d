/*
 * Carries the single uri string that a custom purpose's PurposeImageModel is built from; it may be
 * null.
 */
package com.facebook.groups.treehouse.create.purpose;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel$Builder {
  @Nullable public String uri;
}
