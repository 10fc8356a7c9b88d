package com.facebook.ui.emoji;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.Spannable;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.util.SizeUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import java.util.regex.Matcher;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Responsible for applying spans to CharSequences with text containing either
 * unicode emoji or tokens delimited with colons, e.g. ":smile:".
 */
public class EmojiUtil {
  private final Lazy<Emojis> lazyEmojis;
  private final EmojiCodePointFilter codePointFilter;
  private final Resources resources;
  private final BigEmojis bigEmojis;
  private final Provider<Boolean> useNativeEmojiProvider;

  @Inject
  EmojiUtil(
      Lazy<Emojis> lazyEmojis,
      EmojiCodePointFilter codePointFilter,
      Resources resources,
      BigEmojis bigEmojis,
      @IsUseNativeEmojiEnabled Provider<Boolean> useNativeEmojiProvider) {
    this.lazyEmojis = lazyEmojis;
    this.codePointFilter = codePointFilter;
    this.resources = resources;
    this.bigEmojis = bigEmojis;
    this.useNativeEmojiProvider = useNativeEmojiProvider;
  }

  /**
   * Finds Emojis in the given Editable and applies an EmojiSpan for each Emoji found.
   *
   * @param charSequenceWithEmojis to look for Emojis in the String and to apply Spannable text
   * @param emojiSize size of Emoji
   */
  public final void addEmojiSpans(Editable charSequenceWithEmojis, int emojiSize) {
    EmojiSpanConfig config = new EmojiSpanConfig$Builder().setEmojiSize(emojiSize).build();
    applyEmojiSpans(charSequenceWithEmojis, config);
  }

  /**
   * Converts emoji in the given CharSequence into EmojiSpans.
   *
   * In particular, for each chunk of text, look for emoji codes. If an emoji
   * is found for the code point, then create a span for it.
   *
   * @param text the text to find Emojis in
   * @param config EmojiSpanConfig for text, emoji size and more
   */
  private void applyEmojiSpans(Editable text, EmojiSpanConfig config) {
    if (!useNativeEmojiProvider.get()) {
      // A length of -1 means scan to the end of the text.
      int end = config.length == -1 ? text.length() : config.start + config.length;
      int start = config.start;

      // Current code point and next codePoint
      int codePoint = start < end ? Character.codePointAt(text, start) : 0;
      int nextCodePoint = 0;
      while (start < end) {
        int charCount = Character.charCount(codePoint);

        // If the next code point not at the end
        if (start + charCount < text.length()) {
          nextCodePoint = Character.codePointAt(text, start + charCount);
        } else {
          nextCodePoint = 0;
        }

        if (codePointFilter.isEmoji(codePoint, nextCodePoint)) {
          Emoji emoji = lazyEmojis.get().findEmoji(codePoint, nextCodePoint);
          if (emoji != null) {

            // If emoji has one more codePoint, get next code point since we've used it above
            if (emoji.getSecondCodePoint() != 0) {
              // For a two-part emoji the span and the step cover both code points, so the second
              // one is not scanned again.
              charCount = Character.charCount(emoji.getFirstCodePoint())
                  + Character.charCount(emoji.getSecondCodePoint());
              // if next code point inside the end range
              if (start + charCount < text.length()) {
                nextCodePoint = Character.codePointAt(text, start + charCount);
              }
            }
            text.setSpan(createEmojiSpan(emoji, config.emojiSize, config.useSmallEmoji),
                start,
                start + charCount,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          }
        }

        start += charCount;
        // Reuses the lookahead so each code point is decoded only once.
        codePoint = nextCodePoint;
      }
    }

    if (!config.replaceNamedTokens) {

      return;
    }

    // Also replace the named tokens (:smile:) delimited with colon characters.
    Matcher matcher = Emojis.NAME_PATTERN.matcher(text);
    int count = 0;
    int from = 0;

    // Number of emojis to replace is capped at 40
    while (matcher.find(from) && count < 40) {
      from = matcher.end();
      Emoji emoji = lazyEmojis.get().findEmojiByName(matcher.group(1));

      if (emoji != null) {
        if (!useNativeEmojiProvider.get()) {
          text.setSpan(createEmojiSpan(emoji, config.emojiSize, config.useSmallEmoji),
              matcher.start(1),
              matcher.end(1),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
          StringBuilder chars = new StringBuilder().appendCodePoint(emoji.getFirstCodePoint());
          if (emoji.getSecondCodePoint() != 0) {
            chars.appendCodePoint(emoji.getSecondCodePoint());
          }
          // Replacing text changes its length, so the next search starts after the inserted emoji.
          from += chars.length() - (matcher.end(1) - matcher.start(1));
          text.replace(matcher.start(1), matcher.end(1), chars);
        }
      }

      count += 1;
    }
  }

  /**
   * Creates EmojiSpan out of given emoji code point with emojiSize.
   *
   * @param emoji to create EmojiSpan
   * @return emoji span with given emoji code point and emojiSize
   */
  private EmojiSpan createEmojiSpan(Emoji emoji, int emojiSize, boolean getSmall) {
    BitmapDrawable drawable;
    if (getSmall) { // use the small emoji
      drawable = (BitmapDrawable) resources.getDrawable(emoji.getDrawableResId());
    } else { // use the large emoji (or the small one as a fallback)
      // The emoji's large id is read from bigEmojis; zero falls back to the small drawable.
      int largeId = bigEmojis.getLargeDrawableResId(emoji);
      drawable = (BitmapDrawable) resources.getDrawable(
          largeId != 0 ? largeId : emoji.getDrawableResId());
    }

    int drawableWidth = drawable.getIntrinsicWidth();
    int drawableHeight = drawable.getIntrinsicHeight();

    if (getSmall) {
      int defaultSize = SizeUtil.dpToPx(resources, 16.0f);
      // Scales from a 16dp baseline: at density 2, defaultSize is 32, so emojiSize 48 turns a 32px
      // drawable into 48px.
      drawableWidth = drawableWidth * emojiSize / defaultSize;
      drawableHeight = drawableHeight * emojiSize / defaultSize;
    }
    drawable.setBounds(0, 0, drawableWidth, drawableHeight);
    return new EmojiSpan(drawable);
  }

  public static EmojiUtil getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  private static EmojiUtil createInstance(InjectorLike injector) {
    return new EmojiUtil(
        Emojis.getLazyInstance(injector),
        EmojiCodePointFilter.getInstance(injector),
        ResourcesMethodAutoProvider.getResources(injector),
        BigEmojisMethodAutoProvider.getBigEmojis(),
        Boolean_IsUseNativeEmojiEnabledMethodAutoProvider.getProvider(injector));
  }

}
