/*
 * Normalizes text in three steps: decomposing accented letters into base letter plus combining
 * mark, deleting the marks and lowercasing, then splitting on runs of anything but letters and
 * digits. The object is a stateless singleton, and both patterns are compiled once and shared.
 */
package com.facebook.search.bootstrap.common;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableList;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Splits text into the words that typeahead matching compares: lower case, accents removed, and
 * anything but letters and digits taken as a separator. "Café-Bar 24" gives [cafe, bar, 24].
 */
@Singleton
public class TextToNormalizedWordsUtil {
  private static final Pattern COMBINING_MARKS = Pattern.compile("\\p{M}+");
  private static final Pattern SEPARATORS = Pattern.compile("[^\\p{L}\\p{N}]+");

  private static volatile TextToNormalizedWordsUtil instance;

  @Inject
  public TextToNormalizedWordsUtil() {
  }

  public static TextToNormalizedWordsUtil getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TextToNormalizedWordsUtil.class) {
        // Without an injector the instance is built directly; with one, it is built inside the
        // injector's singleton scope and scope state is restored afterwards.
        if (instance == null && injector == null) {
          instance = new TextToNormalizedWordsUtil();
        } else if (instance == null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new TextToNormalizedWordsUtil();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedState);
          }
        }
      }
    }
    return instance;
  }

  public final ImmutableList<String> toNormalizedWords(@Nullable String text) {
    if (text == null) {
      return ImmutableList.of();
    }
    String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
    String plain = COMBINING_MARKS.matcher(decomposed).replaceAll("").toLowerCase(Locale.US);
    ImmutableList.Builder<String> words = ImmutableList.builder();
    for (String word : SEPARATORS.split(plain)) {
      // Splitting " a" gives a leading empty string, and an empty input gives one empty string;
      // skipping them makes blank text yield an empty list.
      if (!word.isEmpty()) {
        words.add(word);
      }
    }
    return words.build();
  }
}
