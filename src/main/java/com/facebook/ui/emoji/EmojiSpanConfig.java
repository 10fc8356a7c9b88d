/*
 * An immutable snapshot of an EmojiSpanConfig$Builder. The constructor copies each builder field
 * once, so later changes to the builder do not reach a config that has already been built.
 */
package com.facebook.ui.emoji;

/**
 * How emoji are turned into spans: the part of the text to scan (length -1 up to its end), the
 * emoji size in pixels, whether the small images are used, and whether ":name:" tokens are
 * replaced too.
 */
public class EmojiSpanConfig {
  public final int start;
  public final int length;
  public final int emojiSize;
  public final boolean useSmallEmoji;
  public final boolean replaceNamedTokens;

  /**
   * Package-private, so configs are made only through the builder.
   */
  EmojiSpanConfig(EmojiSpanConfig$Builder builder) {
    this.start = builder.start;
    this.length = builder.length;
    this.emojiSize = builder.emojiSize;
    this.useSmallEmoji = builder.useSmallEmoji;
    this.replaceNamedTokens = builder.replaceNamedTokens;
  }
}
