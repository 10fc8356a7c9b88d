package com.facebook.ui.emoji;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Utility class to verify if the given code point is a either Single Emoji or No Emoji
 */
@Singleton
public class EmojiCodePointFilter {

  // Emojis currently ranges between two min/max ranges: 35 and 983042
  // this are the min/max ranges of Single emojis and No emojis
  private static int minCodePoint = 0x000023;
  /**
   * Code points outside this range are never emoji, whatever the range table says.
   */
  private static int maxCodePoint = 0x0F0002;


  // Ranges of Common Emojis and No emojis that are not part of min and max code points
  private ImmutableList<EmojiCodePointFilter$MinMaxCodePoint> codePointRanges;

  // holds the singleton instance of EmojiCodePointFilter
  private static volatile EmojiCodePointFilter instance;

  private static EmojiCodePointFilter createInstance() {
    return new EmojiCodePointFilter();
  }

  /**
   * With a null injector and no instance yet, this returns null.
   */
  public static EmojiCodePointFilter getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (EmojiCodePointFilter.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enterSingletonScope();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getApplicationInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreScope(previousScope);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public EmojiCodePointFilter() {
    initCodePointRanges();
  }

  /**
   * @param first   the first code point of either one code point emoji or No emoji
   * @param second  second of the code point sequence  or 0 if it’s a single code point
   * @return true if current code point block is of either single emoji or no emoji
   */
  public final boolean isEmoji(int first, int second) {
    if (first >= minCodePoint && first <= maxCodePoint) {
      // if its first part of keycap sequence, validate those sequence and it should have combine mark
      if ((first == 0x000023 || first >= 0x000030 && first <= 0x000039) && second != 0x0020E3) {
        return false;
      }

      // since first part of keycap already matched, the remaining chars are not emoji
      if (first >= 0x000024 && first <= 0x00002F ||
          first >= 0x00003A && first <= 0x0000A8 ||
          first >= 0x0000AF && first <= 0x002121) {
        return false;
      }

      // code points between the last emoji block and the private use emojis are not emoji
      if (first >= 0x01F6C6 && first <= 0x0EFFFF) {
        return false;
      }

      // The scan depends on the ranges being ascending and non-overlapping: the first range above
      // the value ends it with false.
      for (EmojiCodePointFilter$MinMaxCodePoint codePointRange : codePointRanges) {
        if (first < codePointRange.min) {
          return false;
        }

        if (first <= codePointRange.max) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * @param first first code point of the keycap sequence
   * @param second later combine mark of the keycap sequence
   * @return true if current code point block is keycap sequence
   */
  public static boolean isKeycapSequence(int first, int second) {
    return (first == 0x000023 || first >= 0x000030 && first <= 0x000039) && second == 0x0020E3;
  }

  private void initCodePointRanges() {
    // Keep entries sorted by code point; isEmoji stops at the first range whose min exceeds the
    // value.
    this.codePointRanges = ImmutableList.of(
        // [#] NUMBER SIGN {35}
        new EmojiCodePointFilter$MinMaxCodePoint(0x000023),

        // [0] DIGIT ZERO {48} - [9] DIGIT NINE {57}
        new EmojiCodePointFilter$MinMaxCodePoint(0x000030, 0x000039),

        // [©] COPYRIGHT SIGN {169} - [®] REGISTERED SIGN {174}
        new EmojiCodePointFilter$MinMaxCodePoint(0x0000A9, 0x0000AE),

        // [™] TRADE MARK SIGN {8482} - [↪] RIGHTWARDS ARROW WITH HOOK {8618}
        new EmojiCodePointFilter$MinMaxCodePoint(0x002122, 0x0021AA),

        // [⌚] WATCH {8986} - [⌛] HOURGLASS {8987}
        new EmojiCodePointFilter$MinMaxCodePoint(0x00231A, 0x00231B),

        // [⏩] BLACK RIGHT-POINTING DOUBLE TRIANGLE {9193} - [⏬] BLACK DOWN-POINTING DOUBLE TRIANGLE {9196}
        new EmojiCodePointFilter$MinMaxCodePoint(0x0023E9, 0x0023EC),

        // [⏰] ALARM CLOCK {9200} - [⏳] HOURGLASS WITH FLOWING SAND {9203}
        new EmojiCodePointFilter$MinMaxCodePoint(0x0023F0, 0x0023F3),

        // [Ⓜ] CIRCLED LATIN CAPITAL LETTER M {9410}
        new EmojiCodePointFilter$MinMaxCodePoint(0x0024C2),

        // [▪] BLACK SMALL SQUARE {9642} - [◾] BLACK MEDIUM SMALL SQUARE {9726}
        new EmojiCodePointFilter$MinMaxCodePoint(0x0025AA, 0x0025FE),

        // [☀] BLACK SUN WITH RAYS {9728} - [❤] HEAVY BLACK HEART {10084}
        new EmojiCodePointFilter$MinMaxCodePoint(0x002600, 0x002764),

        // [➕] HEAVY PLUS SIGN {10133} - [➗] HEAVY DIVISION SIGN {10135}
        new EmojiCodePointFilter$MinMaxCodePoint(0x002795, 0x002797),

        // [➡] BLACK RIGHTWARDS ARROW {10145} - [➿] DOUBLE CURLY LOOP {10175}
        new EmojiCodePointFilter$MinMaxCodePoint(0x0027A1, 0x0027BF),

        // [⤴] ARROW POINTING RIGHTWARDS THEN CURVING UPWARDS {10548} - [⤵] ARROW POINTING RIGHTWARDS THEN CURVING DOWNWARDS {10549}
        new EmojiCodePointFilter$MinMaxCodePoint(0x002934, 0x002935),

        // [⬅] LEFTWARDS BLACK ARROW {11013} - [⬇] DOWNWARDS BLACK ARROW {11015}
        new EmojiCodePointFilter$MinMaxCodePoint(0x002B05, 0x002B07),

        // [⬛] BLACK LARGE SQUARE {11035} - [⬜] WHITE LARGE SQUARE {11036}
        new EmojiCodePointFilter$MinMaxCodePoint(0x002B1B, 0x002B1C),

        // [⭐] WHITE MEDIUM STAR {11088}
        new EmojiCodePointFilter$MinMaxCodePoint(0x002B50),

        // [⭕] HEAVY LARGE CIRCLE {11093}
        new EmojiCodePointFilter$MinMaxCodePoint(0x002B55),

        // [〰] WAVY DASH {12336}
        new EmojiCodePointFilter$MinMaxCodePoint(0x003030),

        // [〽] PART ALTERNATION MARK {12349}
        new EmojiCodePointFilter$MinMaxCodePoint(0x00303D),

        // [㊗] CIRCLED IDEOGRAPH CONGRATULATION {12951} - [㊙] CIRCLED IDEOGRAPH SECRET {12953}
        new EmojiCodePointFilter$MinMaxCodePoint(0x003297, 0x003299),

        // PRIVATE USE {57345} - PRIVATE USE {58678}
        new EmojiCodePointFilter$MinMaxCodePoint(0x00E001, 0x00E536),

        // [🀄] MAHJONG TILE RED DRAGON {126980}
        new EmojiCodePointFilter$MinMaxCodePoint(0x01F004),

        // [🃏] PLAYING CARD BLACK JOKER {127183}
        new EmojiCodePointFilter$MinMaxCodePoint(0x01F0CF),

        // [🅰] NEGATIVE SQUARED LATIN CAPITAL LETTER A {127344} - [🆚] SQUARED VS {127386}
        new EmojiCodePointFilter$MinMaxCodePoint(0x01F170, 0x01F19A),

        // REGIONAL INDICATOR SYMBOL LETTER B {127463} - REGIONAL INDICATOR SYMBOL LETTER U {127482}
        new EmojiCodePointFilter$MinMaxCodePoint(0x01F1E7, 0x01F1FA),

        // [🈁] SQUARED KATAKANA KOKO {127489} - [🉑] CIRCLED IDEOGRAPH ACCEPT {127569}
        new EmojiCodePointFilter$MinMaxCodePoint(0x01F201, 0x01F251),

        // [🌀] CYCLONE {127744} - [🛅] LEFT LUGGAGE {128709}
        new EmojiCodePointFilter$MinMaxCodePoint(0x01F300, 0x01F6C5),

        // PRIVATE USE {983040} - PRIVATE USE {983042}
        new EmojiCodePointFilter$MinMaxCodePoint(0x0F0000, 0x0F0002)
    );
  }
}
