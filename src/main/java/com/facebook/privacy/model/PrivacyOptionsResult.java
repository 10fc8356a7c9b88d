/*
 * Immutable result of splitting options; PrivacyOptionsResultFactory fills it in the order the
 * options arrive.
 */
package com.facebook.privacy.model;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * The privacy options the viewer may pick from, split into the basic audiences and the friend
 * lists, and the option in force now (null when none is marked).
 */
public class PrivacyOptionsResult {
  /**
   * Each option lands in exactly one of the two lists.
   */
  public final ImmutableList<GraphQLPrivacyOption> basicPrivacyOptions;
  public final ImmutableList<GraphQLPrivacyOption> friendListPrivacyOptions;
  /**
   * If several options are marked selected, the factory keeps the last one; that option also
   * appears in one of the lists.
   */
  @Nullable public final GraphQLPrivacyOption selectedPrivacyOption;

  public PrivacyOptionsResult(
      ImmutableList<GraphQLPrivacyOption> basicPrivacyOptions,
      ImmutableList<GraphQLPrivacyOption> friendListPrivacyOptions,
      @Nullable GraphQLPrivacyOption selectedPrivacyOption) {
    this.basicPrivacyOptions = basicPrivacyOptions;
    this.friendListPrivacyOptions = friendListPrivacyOptions;
    this.selectedPrivacyOption = selectedPrivacyOption;
  }
}
