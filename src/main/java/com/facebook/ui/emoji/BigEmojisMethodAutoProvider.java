/*
 * Supplies BigEmojis for injection: get and the static getBigEmojis both return
 * EmojiModule.provideBigEmojis(), and nothing is cached here.
 */
package com.facebook.ui.emoji;

import com.facebook.inject.AbstractProvider;

public final class BigEmojisMethodAutoProvider extends AbstractProvider<BigEmojis> {
  @Override
  public final BigEmojis get() {
    return getBigEmojis();
  }

  public static BigEmojis getBigEmojis() {
    return EmojiModule.provideBigEmojis();
  }
}
