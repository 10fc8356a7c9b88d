/*
 * Builds two lookup maps from a fixed emoji list and answers lookups from them. One map is keyed
 * on the packed pair of code points and the other on the ":name:" token. getInstance creates the
 * object lazily, once per process, and getLazyInstance delays that call until get.
 */
package com.facebook.ui.emoji;

import com.facebook.R;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.regex.Pattern;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * The emoji the app draws as images, found by their code points or by their ":name:" token.
 */
@Singleton
public class Emojis {
  /** A ":name:" token; group 1 is the whole token, colons included, as the names are kept. */
  public static final Pattern NAME_PATTERN = Pattern.compile("(:[a-z0-9_+\\-]+:)");

  /**
   * Each entry needs a distinct code point pair and a distinct name, because
   * ImmutableMap.Builder.build() throws on duplicate keys.
   */
  private static final ImmutableList<Emoji> EMOJIS = ImmutableList.of(
      new Emoji(0x1F604, 0, ":smile:", R.drawable.emoji_smile),
      new Emoji(0x2764, 0, ":heart:", R.drawable.emoji_heart),
      new Emoji(0x1F44D, 0, ":like:", R.drawable.emoji_like));

  private final ImmutableMap<Long, Emoji> byCodePoints;
  private final ImmutableMap<String, Emoji> byName;

  Emojis() {
    ImmutableMap.Builder<Long, Emoji> codePoints = ImmutableMap.builder();
    ImmutableMap.Builder<String, Emoji> names = ImmutableMap.builder();
    for (Emoji emoji : EMOJIS) {
      codePoints.put(key(emoji.getFirstCodePoint(), emoji.getSecondCodePoint()), emoji);
      names.put(emoji.getName(), emoji);
    }
    this.byCodePoints = codePoints.build();
    this.byName = names.build();
  }

  private static long key(int first, int second) {
    // Packs the two code points into one long, first in the high 32 bits and second in the low 32.
    // The mask stops a negative second value from filling the high bits with ones. For example,
    // (0x2764, 0) gives 0x0000276400000000.
    return ((long) first << 32) | (second & 0xFFFFFFFFL);
  }

  /** The two-part emoji of both code points if there is one, else the emoji of the first. */
  @Nullable
  public final Emoji findEmoji(int codePoint, int nextCodePoint) {
    Emoji emoji = byCodePoints.get(key(codePoint, nextCodePoint));
    // The pair is tried first so that a two-part emoji wins. If the pair misses, the first code
    // point alone is looked up with second 0. For (0x1F604, 0x2764) the pair misses and :smile: is
    // returned.
    return emoji != null ? emoji : byCodePoints.get(key(codePoint, 0));
  }

  @Nullable
  public final Emoji findEmojiByName(String name) {
    return byName.get(name);
  }

  private static volatile Emojis instance;

  public static Emojis getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking on the volatile field; the injector argument is not used.
    if (instance == null) {
      synchronized (Emojis.class) {
        if (instance == null) {
          instance = new Emojis();
        }
      }
    }
    return instance;
  }

  public static Lazy<Emojis> getLazyInstance(final InjectorLike injector) {
    return new Lazy<Emojis>() {
      @Override
      public Emojis get() {
        return getInstance(injector);
      }
    };
  }
}
