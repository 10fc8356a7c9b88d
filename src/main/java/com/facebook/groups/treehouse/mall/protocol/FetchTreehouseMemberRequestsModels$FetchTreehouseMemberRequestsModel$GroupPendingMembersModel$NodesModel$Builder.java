/*
 * Holds one pending member: name, id, url, and the nested mutual-friend and profile-picture
 * models. Every field is a nullable reference and starts as null.
 */
package com.facebook.groups.treehouse.mall.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$Builder {
  @Nullable public String name;
  @Nullable public String id;
  /**
   * url also has a JSON key in the nodes deserializer and serializer.
   */
  @Nullable public String url;
  @Nullable public FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$MutualFriendsModel mutualFriends;
  @Nullable public FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel profilePicture;
}
