/*
 * Holds one mutable member count for building the model; it starts at zero until assigned.
 */
package com.facebook.groups.widget.header.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseMembersModel$Builder {
  public int count;
}
