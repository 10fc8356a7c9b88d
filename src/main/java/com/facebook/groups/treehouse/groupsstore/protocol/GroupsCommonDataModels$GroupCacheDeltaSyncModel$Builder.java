/*
 * Mutable holder for the actor of a delta-sync result. The actor field is public and null until
 * assigned.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class GroupsCommonDataModels$GroupCacheDeltaSyncModel$Builder {
  @Nullable public GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel actor;
}
