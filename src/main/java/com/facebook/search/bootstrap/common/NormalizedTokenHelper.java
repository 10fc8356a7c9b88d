/*
 * Turns a name into its normalized word list through the shared TextToNormalizedWordsUtil, then
 * removes repeated words before returning an immutable list.
 */
package com.facebook.search.bootstrap.common;

import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import java.util.LinkedHashSet;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Gives the tokens an entity name is indexed under. They are the name's normalized words, the
 * same form {@link TextToNormalizedWordsUtil} gives a typed query, so that a query's words are
 * prefixes of the tokens of the names they should find.
 */
public class NormalizedTokenHelper {
  private final TextToNormalizedWordsUtil textNormalizer;

  @Inject
  public NormalizedTokenHelper(TextToNormalizedWordsUtil textNormalizer) {
    this.textNormalizer = textNormalizer;
  }

  /**
   * Not cached: each call builds a new helper, though all of them share the
   * TextToNormalizedWordsUtil singleton.
   */
  public static NormalizedTokenHelper getInstance(@Nullable InjectorLike injector) {
    return new NormalizedTokenHelper(TextToNormalizedWordsUtil.getInstance(injector));
  }

  /**
   * The distinct normalized words of the name, in their order; empty for a null or blank name.
   */
  public final ImmutableList<String> getNormalizedTokens(@Nullable String name) {
    // LinkedHashSet keeps each word's first position and drops repeats: "Ana Maria ana" gives
    // [ana, maria].
    return ImmutableList.copyOf(
        new LinkedHashSet<String>(textNormalizer.toNormalizedWords(name)));
  }
}
