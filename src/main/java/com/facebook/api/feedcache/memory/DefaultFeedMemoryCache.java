/*
 * Holds feed units in memory behind one process-wide instance, looked up by id and stored with a
 * dedup key. Feed pages are added edge by edge, and reads wrap stories into single-story results
 * that are always marked stale. Each update method reads a unit, passes it through a mutator and
 * puts the returned unit back under the dedup key the old entry held. Almost every call delegates
 * to FeedUnitCache, whose size is cut on low-memory devices. Only addFeedPage and clear lock this
 * object, and the other methods take no lock here.
 */
package com.facebook.api.feedcache.memory;

import com.facebook.api.feed.FetchFeedResult;
import com.facebook.api.feed.annotation.StoryMemoryCacheSize;
import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.api.feed.mutators.SavedCollectionFeedUnitMutator;
import com.facebook.api.story.FetchSingleStoryResult;
import com.facebook.cache.FactoryMethodAutoProvider;
import com.facebook.common.diagnostics.VMMemoryInfo;
import com.facebook.common.diagnostics.VMMemoryInfoMethodAutoProvider;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.common.util.StringUtil;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.feed.module.Integer_StoryMemoryCacheSizeMethodAutoProvider;
import com.facebook.graphql.executor.GraphQLQuerySubscriber;
import com.facebook.graphql.executor.iface.CacheVisitor;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.PageReviewSurveyFeedUnit;
import com.facebook.graphql.model.SavedCollectionFeedUnit;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.cache.TrackedLruCache$Factory;

@Singleton
@ThreadSafe
public class DefaultFeedMemoryCache implements FeedMemoryCache {
  private final FeedStoryMutator feedStoryMutator;
  private final SavedCollectionFeedUnitMutator savedCollectionMutator;

  @VisibleForTesting
  final FeedUnitCache feedUnitCache;

  /**
   * Volatile so that the unlocked first check in getInstance sees a fully built instance once
   * another thread has set it.
   */
  private static volatile DefaultFeedMemoryCache INSTANCE;

  private static DefaultFeedMemoryCache createInstance(InjectorLike injector) {
    return new DefaultFeedMemoryCache(VMMemoryInfoMethodAutoProvider.provideMemoryInfo(),
        Integer_StoryMemoryCacheSizeMethodAutoProvider.getStoryMemoryCacheSize(),
        FeedStoryMutator.getInstance(injector), SavedCollectionFeedUnitMutator.getInstance(injector), FactoryMethodAutoProvider.getFactory(injector), (Clock) SystemClockMethodAutoProvider.getInstance(injector), GraphQLQuerySubscriber.getInstance(injector), (BlueServiceOperationFactory) DefaultBlueServiceOperationFactory.getInstance(injector));
  }

  /**
   * Uses double-checked lazy creation. It returns null while no instance exists and the injector
   * is null, and otherwise builds the instance once inside the singleton scope.
   */
  public static DefaultFeedMemoryCache getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (DefaultFeedMemoryCache.class) {
        if (INSTANCE == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The thread's scope state is saved before entering the singleton scope and restored in
          // the outer finally, so a failing constructor does not leave the scope changed.
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              INSTANCE = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return INSTANCE;
  }

  @Inject
  public DefaultFeedMemoryCache(
      VMMemoryInfo memoryInfo,
      @StoryMemoryCacheSize Integer memoryCacheSize,
      FeedStoryMutator feedStoryMutator,
      SavedCollectionFeedUnitMutator savedCollectionFeedUnitMutator,
      TrackedLruCache$Factory lruCacheFactory,
      Clock clock,
      GraphQLQuerySubscriber graphQLQuerySubscriber,
      BlueServiceOperationFactory blueServiceOperationFactory) {
    this.feedStoryMutator = feedStoryMutator;
    this.savedCollectionMutator = savedCollectionFeedUnitMutator;

    // Low-memory devices get a third of the configured cache size.
    int cacheSize = memoryInfo.isLowMemoryDevice() ? memoryCacheSize / 3 : memoryCacheSize;
    // Uses integer division, so a configured size of 100 becomes 33 on a low-memory device. A null
    // size throws NullPointerException on unboxing in either branch.
    this.feedUnitCache = new FeedUnitCache(
        cacheSize, lruCacheFactory, clock, graphQLQuerySubscriber, blueServiceOperationFactory);
  }

  @Override
  public final synchronized void addFeedPage(FetchFeedResult page) {
    // A null edge list is a no-op, and an empty list also adds nothing.
    if (page.getFeedUnitEdges() == null) {
      return;
    }

    for (FeedUnitEdge feedUnitEdge : page.getFeedUnitEdges()) {
      FeedUnit feedUnit = feedUnitEdge.getFeedUnit();
      feedUnitCache.put(feedUnit, feedUnitEdge.getDedupKey());
    }
  }

  private static DataFreshnessResult getCacheFreshness() {
    // DefaultFeedMemoryCache can never return fresh data.
    return DataFreshnessResult.FROM_CACHE_STALE;
  }

  /** Returns null on null input. */
  private static FetchSingleStoryResult toFetchSingleStoryResult(GraphQLStory story) {
    // The fetch time comes from the story itself, not from the moment of the cache read.
    return story == null ? null : new FetchSingleStoryResult(story, getCacheFreshness(), story.getFetchTimeMs());
  }

 @Override
  public final FetchSingleStoryResult getStoryResult(String cacheId) {
    return toFetchSingleStoryResult(feedUnitCache.getStory(cacheId));
  }

  @Override
  public final FetchSingleStoryResult getStoryResultById(String storyId) {
    // A null id throws NullPointerException before the cache is consulted.
    FeedUnit feedUnit = feedUnitCache.getFeedUnit(Preconditions.checkNotNull(storyId));
    // A missing unit gives null as well, because instanceof is false for null.
    return !(feedUnit instanceof GraphQLStory)
        ? null
        : toFetchSingleStoryResult((GraphQLStory)feedUnit);
  }

  @Override
  public final FeedUnit getFeedUnit(String feedUnitId) {
    return feedUnitCache.getFeedUnit(Preconditions.checkNotNull(feedUnitId));
  }

  /**
   * Applies the visitor to the cached units through FeedUnitCache, with no lock taken on this
   * object.
   */
  public final void applyVisitor(CacheVisitor cacheVisitor) {
    feedUnitCache.applyVisitor(cacheVisitor);
  }

  @Override
  public final ImmutableList<String> getFeedUnitIds(String feedUnitId) {
    return feedUnitCache.getFeedUnitIds(feedUnitId);
  }

  @Override
  public final void evict(@Nullable String linkUrl) {
    // A null link url is passed straight through to FeedUnitCache.
    feedUnitCache.evict(linkUrl);
  }

  @Override
  public final void setUnitCount(String feedUnitId, int unitCount) {
    feedUnitCache.setUnitCount(feedUnitId, unitCount);
  }

  @Override
  public final void setSurveyValue(String id, int surveyValue) {
    Preconditions.checkNotNull(id);
    // The cast throws ClassCastException if the unit under this id has another type, while a
    // missing unit passes the cast as null and returns early.
    PageReviewSurveyFeedUnit feedUnit = (PageReviewSurveyFeedUnit) feedUnitCache.getFeedUnit(id);
    if (feedUnit == null) {
      return;
    }
    PageReviewSurveyFeedUnit updatedFeedUnit = feedStoryMutator.setSurveyValue(feedUnit, surveyValue);
    // The updated unit is stored with the same dedup key the existing entry had.
    feedUnitCache.put(updatedFeedUnit, feedUnitCache.getEntry(id).dedupKey);
  }

  @Override
  public final void setSavedCollectionValue(
      String id,
      String savedStateCollectionId,
      boolean isSaved) {
    FeedUnit feedUnit = feedUnitCache.getFeedUnit(id);
    // A missing unit, a unit of another type, or an empty collection id leaves the cache
    // unchanged.
    if (!(feedUnit instanceof SavedCollectionFeedUnit) ||
        StringUtil.isEmpty(savedStateCollectionId)) {
      return;
    }

    // Builds a one-entry map, so only this collection's state reaches the mutator. For example, id
    // "abc" with isSaved true gives {abc=true}.
    ImmutableMap<String, Boolean> updatedCollectionItemSaveState = ImmutableMap.of(
        savedStateCollectionId, isSaved);
    SavedCollectionFeedUnit updatedFeedUnit = savedCollectionMutator.updateSaveStates(
        (SavedCollectionFeedUnit) feedUnit, updatedCollectionItemSaveState);
    feedUnitCache.put(updatedFeedUnit, feedUnitCache.getEntry(id).dedupKey);
  }

  @Override
  public final void updatePageReviewSurvey(
      String id,
      String subActionId,
      int surveyValue,
      String primaryText,
      GraphQLPrivacyOption privacyOption,
      Long reviewProfileTimeMs,
      boolean shouldQuicksilverLogWebUrl) {
    Preconditions.checkNotNull(id);
    // Uses the same cast rule as setSurveyValue, so a unit of another type throws and a missing
    // one returns early.
    PageReviewSurveyFeedUnit feedUnit = (PageReviewSurveyFeedUnit) feedUnitCache.getFeedUnit(id);
    if (feedUnit == null) {
      return;
    }
    PageReviewSurveyFeedUnit updatedFeedUnit = feedStoryMutator.updatePageReviewSurvey(feedUnit, subActionId,
        surveyValue, primaryText, privacyOption, reviewProfileTimeMs, shouldQuicksilverLogWebUrl);
    feedUnitCache.put(updatedFeedUnit, feedUnitCache.getEntry(id).dedupKey);
  }

  @Override
  public final void setStoryFlag(String id, boolean isHidden) {
    // The cast is done without an instanceof check, so a non-story unit under this id throws
    // ClassCastException.
    GraphQLStory story = (GraphQLStory) feedUnitCache.getFeedUnit(id);
    if (story == null) {
      return;
    }
    GraphQLStory updatedStory = feedStoryMutator.setStoryFlag(story, isHidden);
    feedUnitCache.put(updatedStory, feedUnitCache.getEntry(id).dedupKey);
  }

  @Override
  public final synchronized void clear() {
    feedUnitCache.clear();
  }

  @Override
  public final void evictKeys(ArrayList<String> keys) {
    // Eviction of the listed keys is left wholly to FeedUnitCache.
    feedUnitCache.evictKeys(keys);
  }
}
