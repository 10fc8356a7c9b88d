/*
 * Holds the owner's object type, name, id and url for building the owner model; all four start
 * null and stay so until assigned.
 */
package com.facebook.groups.treehouse.settings.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel$Builder {
  @Nullable public GraphQLObjectType graphqlObjectType;
  @Nullable public String name;
  @Nullable public String id;
  @Nullable public String url;
}
