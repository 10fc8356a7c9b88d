/*
 * Carries the three fields of one visibility choice that an EdgesModel is built from: the
 * visibility enum, its display text and an illustration.
 */
package com.facebook.groups.treehouse.create.protocol.visibility;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$Builder {
  /**
   * Each field is public and nullable, so any of them may be unset when the model is built.
   */
  @Nullable public GraphQLGroupVisibility node;
  @Nullable public String displayName;
  @Nullable public FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel$PrivacyIllustrationModel privacyIllustration;
}
