/*
 * A mutable builder whose package-visible fields build() copies into an EmojiSpanConfig. Only
 * emojiSize has a setter, so the other fields keep their defaults unless code in this package sets
 * them.
 */
package com.facebook.ui.emoji;

/**
 * Builds an EmojiSpanConfig; by default the whole text is scanned with the small images and
 * named tokens are replaced.
 */
public class EmojiSpanConfig$Builder {
  int start = 0;
  int length = -1;
  int emojiSize;
  boolean useSmallEmoji = true;
  boolean replaceNamedTokens = true;

  public final EmojiSpanConfig$Builder setEmojiSize(int emojiSize) {
    this.emojiSize = emojiSize;
    return this;
  }

  public final EmojiSpanConfig build() {
    return new EmojiSpanConfig(this);
  }
}
