/*
 * Immutable set of three optional target-menu settings. Each one can be checked on its own with
 * isSet or read with getOrDefault, because the group may set some and not others.
 */
package com.facebook.composer.abtest;

/**
 * Whether the composer shows its target menu for a status, and the titles its entries take; each
 * is unset when the experiment's group leaves it out.
 */
public class ComposerTargetMenuQuickExperiment$Config {
  /**
   * A Boolean param; unset differs from false.
   */
  public final ComposerQEParam<Boolean> enabled;
  /**
   * Entry titles as String params; each stays unset when its key is absent, not empty.
   */
  public final ComposerQEParam<String> shareTitle;
  public final ComposerQEParam<String> postTitle;

  /**
   * The arguments are positional, so the two String params must keep their order: share title
   * first, then post title.
   */
  public ComposerTargetMenuQuickExperiment$Config(
      ComposerQEParam<Boolean> enabled,
      ComposerQEParam<String> shareTitle,
      ComposerQEParam<String> postTitle) {
    this.enabled = enabled;
    this.shareTitle = shareTitle;
    this.postTitle = postTitle;
  }
}
