/*
 * Immutable value holding one emoji's code points, name and image resource; Emojis builds its
 * lookup maps from these fields.
 */
package com.facebook.ui.emoji;

/**
 * One emoji: its code point (and a second one for a two-part emoji, else 0), its name as typed
 * between colons, and the image drawn for it.
 */
public class Emoji {
  private final int firstCodePoint;
  /**
   * This is 0 for a one-part emoji, because Emojis looks up the pair first and then falls back to
   * (first, 0).
   */
  private final int secondCodePoint;
  /**
   * The name keeps its colons, e.g. ":smile:", which is the form NAME_PATTERN's group 1 matches.
   */
  private final String name;
  private final int drawableResId;

  public Emoji(int firstCodePoint, int secondCodePoint, String name, int drawableResId) {
    this.firstCodePoint = firstCodePoint;
    this.secondCodePoint = secondCodePoint;
    this.name = name;
    this.drawableResId = drawableResId;
  }

  public final int getFirstCodePoint() {
    return firstCodePoint;
  }

  public final int getSecondCodePoint() {
    return secondCodePoint;
  }

  public final String getName() {
    return name;
  }

  public final int getDrawableResId() {
    return drawableResId;
  }
}
