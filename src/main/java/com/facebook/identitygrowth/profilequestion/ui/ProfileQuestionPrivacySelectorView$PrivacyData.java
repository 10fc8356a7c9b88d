/*
 * Read and write access to a single privacy option. Null is allowed both when reading and when
 * writing, so callers must handle an unset audience.
 */
package com.facebook.identitygrowth.profilequestion.ui;

import com.facebook.graphql.model.GraphQLPrivacyOption;

import javax.annotation.Nullable;

/**
 * Holds the audience that a profile question's answer is shared with, as its privacy selector
 * shows and changes it.
 */
public interface ProfileQuestionPrivacySelectorView$PrivacyData {
  @Nullable
  GraphQLPrivacyOption getPrivacyOption();

  void setPrivacyOption(@Nullable GraphQLPrivacyOption privacyOption);
}
