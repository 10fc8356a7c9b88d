/*
 * Immutable config with one boolean, set only through the package-private constructor and exposed
 * as a public final field.
 */
package com.facebook.feed.feature;

import javax.annotation.concurrent.Immutable;

/**
 * Whether a saved attachment's title may take three lines.
 */
@Immutable
public class SavedSashStyleExperiment$Config {
  public final boolean allowThreeLineAttachmentTitle;

  SavedSashStyleExperiment$Config(boolean allowThreeLineAttachmentTitle) {
    this.allowThreeLineAttachmentTitle = allowThreeLineAttachmentTitle;
  }
}
