/*
 * Mutable holder for an actor's object type and its unseen-sync groups connection. Both public
 * fields are null until assigned.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$Builder {
  @Nullable public GraphQLObjectType graphqlObjectType;
  @Nullable public GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel groups;
}
