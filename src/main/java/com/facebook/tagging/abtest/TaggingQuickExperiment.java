/*
 * Turns quick-experiment parameters into a tagging feature config. Each setting is read by key
 * with a fixed fallback, and the sort_by string is mapped to a sort enum through a static table. A
 * lazily created, process-wide instance is built inside the injector's singleton scope, and
 * getConfig passes parameters straight to a static builder, so the result depends only on the
 * parameters given.
 */
package com.facebook.tagging.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TaggingQuickExperiment implements QuickExperiment<TaggingFeatureConfig> {

  /**
   * Volatile so that the unlocked null check in getInstance sees a fully published instance.
   */
  private static volatile TaggingQuickExperiment sInstance;

  /**
   * Lookup table for sort_by. Because the parameter falls back to an empty string, an absent
   * sort_by resolves to DEFAULT.
   */
  private static final ImmutableMap<String, TaggingFeatureConfig$SortBy> sortByValues = ImmutableMap.of(
      "communication_rank", TaggingFeatureConfig$SortBy.COMMUNICATION_RANK,
      "tagging_rank", TaggingFeatureConfig$SortBy.TAGGING_RANK,
      "", TaggingFeatureConfig$SortBy.DEFAULT);

  private final int defaultMinCharsWithAt;
  private final int defaultMinCharsWithoutAt;
  private final int defaultMaxResults;

  private static TaggingQuickExperiment createInstance() {
    return new TaggingQuickExperiment();
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    return buildConfig(parameters);
  }

  /**
   * Double-checked locking: the second null check inside the lock stops two threads from both
   * creating an instance. If no instance exists yet and the injector is null, null is returned.
   */
  public static TaggingQuickExperiment getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (TaggingQuickExperiment.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The saved scope is restored in the outer finally, after the singleton scope is exited
          // in the inner one, so both unwind even if creation throws.
          byte savedScope = scopeSet.saveScope();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getInjector();
              sInstance = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreScope(savedScope);
          }
        }
      }
    }
    return sInstance;
  }

  /**
   * These three values match the fallbacks that buildConfig passes to getInt: 1, 4 and 1000.
   */
  @Inject
  public TaggingQuickExperiment() {
    defaultMinCharsWithAt = 1;
    defaultMinCharsWithoutAt = 4;
    defaultMaxResults = 1000;
  }

  private static TaggingFeatureConfig buildConfig(
      QuickExperimentParameters parameters) {

    // With empty parameters the result is minCharsWithAt 1, minCharsWithoutAt 4, maxResults 1000,
    // sort DEFAULT and all three flags false.
    int minCharsWithAt =
        parameters.getInt("min_chars_with_at", 1);
    int minCharsWithoutAt =
        parameters.getInt("min_chars_without_at", 4);
    int maxResults =
        parameters.getInt("max_results", 1000);
    String tempSortBy =
        parameters.getString("sort_by", "");
    TaggingFeatureConfig$SortBy sortBy =
        sortByValues.get(tempSortBy);
    Boolean showSearchResults =
        parameters.getBoolean("show_search_results", false);
    Boolean commentAuthorsOnTop =
        parameters.getBoolean("comment_authors_on_top", false);
    Boolean showGroupMembers =
        parameters.getBoolean("show_group_members", false);

    return new TaggingFeatureConfig$Builder()
        .setMinCharsWithAt(minCharsWithAt)
        .setMinCharsWithoutAt(minCharsWithoutAt)
        .setSortBy(sortBy)
        .setMaxResults(maxResults)
        .setShowSearchResults(showSearchResults)
        .setCommentAuthorsOnTop(commentAuthorsOnTop)
        .setShowGroupMembers(showGroupMembers)
        .build();
  }
}
