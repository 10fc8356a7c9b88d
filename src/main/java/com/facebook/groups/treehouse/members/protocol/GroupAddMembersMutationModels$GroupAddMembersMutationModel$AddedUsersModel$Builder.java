/*
 * Mutable, unsynchronized holder: callers write the nullable id field directly, and nothing
 * validates or copies it.
 */
package com.facebook.groups.treehouse.members.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel$Builder {
  @Nullable public String id;
}
