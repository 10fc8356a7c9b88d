/*
 * Static factory for the translated story message query; the class itself cannot be instantiated.
 */
package com.facebook.feed.protocol;

/**
 * Creates the query for a story's message translated into the viewer's language.
 */
public final class FetchTranslationsGraphQL {
  /**
   * Private, so the class only serves its static method.
   */
  private FetchTranslationsGraphQL() {
  }

  /** Returns a fresh query object on every call, so its parameters are the caller's own. */
  public static final FetchTranslationsGraphQL$TranslatedStoryMessageString createQuery() {
    return new FetchTranslationsGraphQL$TranslatedStoryMessageString();
  }
}
