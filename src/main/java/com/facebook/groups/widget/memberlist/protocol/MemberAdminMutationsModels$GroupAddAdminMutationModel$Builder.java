/*
 * One public, mutable, nullable field; a builder whose field is never set keeps clientMutationId
 * null.
 */
package com.facebook.groups.widget.memberlist.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class MemberAdminMutationsModels$GroupAddAdminMutationModel$Builder {
  @Nullable public String clientMutationId;
}
