/*
 * Pairs the server's privacy options with the viewer's pick. getPrivacyOption resolves which
 * option applies, while getSelectedPrivacyOption tells whether the viewer picked at all.
 */
package com.facebook.composer.privacy;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.privacy.model.PrivacyOptionsResult;

import javax.annotation.Nullable;

/**
 * The audiences the viewer may pick from for a post, and the one picked (null until there is one).
 */
public class ComposerSelectablePrivacyData {
  public final PrivacyOptionsResult privacyOptions;
  @Nullable public final GraphQLPrivacyOption selectedPrivacy;

  public ComposerSelectablePrivacyData(
      PrivacyOptionsResult privacyOptions, @Nullable GraphQLPrivacyOption selectedPrivacy) {
    this.privacyOptions = privacyOptions;
    this.selectedPrivacy = selectedPrivacy;
  }

  /** The option the post goes out with: the picked one, else the server's selected default. */
  @Nullable
  public final GraphQLPrivacyOption getPrivacyOption() {
    // A pick is returned even when it equals the default. With no pick, the options' selected
    // default is returned, which may itself be null.
    return selectedPrivacy != null ? selectedPrivacy : privacyOptions.selectedPrivacyOption;
  }

  /** The option the viewer picked, or null. */
  @Nullable
  public final GraphQLPrivacyOption getSelectedPrivacyOption() {
    return selectedPrivacy;
  }
}
