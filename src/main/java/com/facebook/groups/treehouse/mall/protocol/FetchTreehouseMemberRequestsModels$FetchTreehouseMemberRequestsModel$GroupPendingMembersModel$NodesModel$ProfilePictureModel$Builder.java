/*
 * Holds a profile picture's uri and its integer width and height; the sizes start at 0 and uri
 * starts at null.
 */
package com.facebook.groups.treehouse.mall.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel$Builder {
  public int height;
  public int width;
  @Nullable public String uri;
}
