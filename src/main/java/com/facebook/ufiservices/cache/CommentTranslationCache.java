/*
 * One process-wide map from comment id to translated text, returned by getInstance whatever
 * injector is passed, even null. Every method synchronizes on the instance, and no method removes
 * entries, so the map only grows.
 */
package com.facebook.ufiservices.cache;

import com.facebook.inject.InjectorLike;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

/** The translations of comments already fetched, by comment id, so each is fetched once. */
public class CommentTranslationCache {
  private static final CommentTranslationCache INSTANCE = new CommentTranslationCache();

  private final Map<String, String> translationsByCommentId = Maps.newHashMap();

  CommentTranslationCache() {
  }

  public static CommentTranslationCache getInstance(@Nullable InjectorLike injector) {
    return INSTANCE;
  }

  /**
   * contains and get each take the lock separately, so a put can land between them. A stored null
   * translation makes contains true while get returns null.
   */
  public final synchronized boolean contains(String commentId) {
    return translationsByCommentId.containsKey(commentId);
  }

  @Nullable
  public final synchronized String get(String commentId) {
    return translationsByCommentId.get(commentId);
  }

  public final synchronized void put(String commentId, String translation) {
    // A second put for the same id replaces the earlier translation.
    translationsByCommentId.put(commentId, translation);
  }
}
