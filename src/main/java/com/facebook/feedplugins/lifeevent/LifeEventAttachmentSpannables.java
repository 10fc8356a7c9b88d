/*
 * An immutable holder for the four header texts, which are set once in the constructor and read
 * through getters. Only the title is not marked nullable. The other three may be null when the
 * attachment lacks them, and callers must check before showing them.
 */
package com.facebook.feedplugins.lifeevent;

import javax.annotation.Nullable;

/**
 * The texts of a life event header, built once per attachment and cached on it.
 */
public class LifeEventAttachmentSpannables {
  private final CharSequence title;
  @Nullable private final CharSequence subtitle;
  @Nullable private final CharSequence underSubtitle;
  @Nullable private final CharSequence description;

  /**
   * The values are stored as given and never copied, so a mutable CharSequence passed in stays
   * shared with the caller.
   */
  public LifeEventAttachmentSpannables(CharSequence title, @Nullable CharSequence subtitle, @Nullable CharSequence underSubtitle, @Nullable CharSequence description) {
    this.title = title;
    this.subtitle = subtitle;
    this.underSubtitle = underSubtitle;
    this.description = description;
  }

  public final CharSequence getTitle() {
    return this.title;
  }

  @Nullable
  public final CharSequence getSubtitle() {
    return this.subtitle;
  }

  @Nullable
  public final CharSequence getUnderSubtitle() {
    return this.underSubtitle;
  }

  @Nullable
  public final CharSequence getDescription() {
    return this.description;
  }
}
