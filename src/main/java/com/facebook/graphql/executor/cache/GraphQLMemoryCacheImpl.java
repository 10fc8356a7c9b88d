/*
 * Caches GraphQL results in memory, keyed by viewer id plus request key, with an index from each
 * tag to the keys whose results carry it. Three structures stay in step under the instance lock:
 * the access-ordered result map, the insert times and the tag index. evict and evictOldest unlink
 * tags before dropping entries. Reads enforce a per-request maximum age, writes trim back to the
 * cap, and memory-trim callbacks drop a share of the least recently used entries.
 */
package com.facebook.graphql.executor.cache;

import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.common.memory.MemoryManager;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResponseParser;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.executor.GraphQLResult$Builder;
import com.facebook.graphql.executor.iface.CacheVisitor;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * In-memory LRU cache of GraphQL results, indexed by tag.
 */
@Singleton
public class GraphQLMemoryCacheImpl implements MemoryTrimmable, GraphQLMemoryCache {

  private static volatile GraphQLMemoryCacheImpl instance;

  /**
   * Entry cap; putEntry evicts down to this size after each insert.
   */
  private static final int MAX_SIZE = 32;

  private final Clock clock;
  private final KeyFactory keyFactory;
  @GuardedBy("this") private final Multimap<String, String> tagIndex;
  /**
   * Maps each key to the client time carried by its stored result, not to the time it was cached.
   */
  @GuardedBy("this") private final Map<String, Long> insertTimes;
  private final ViewerContextManager viewerContextManager;
  @GuardedBy("this")
  private final LinkedHashMap<String, GraphQLResult> lruCache;

  private static GraphQLMemoryCacheImpl createInstance(InjectorLike injector) {
    return new GraphQLMemoryCacheImpl(
        SystemClockMethodAutoProvider.getInstance(injector),
        KeyFactory.getInstance(injector),
        MemoryManager.getInstance(injector),
        injector.getInstance(ViewerContextManager.class));
  }

  public static GraphQLMemoryCacheImpl getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GraphQLMemoryCacheImpl.class) {
        if (instance == null) {
          if (injector != null) {
            // Build the singleton inside the singleton scope, then restore the previous scope.
            ScopeSet scopeSet = ScopeSet.get();
            byte form = scopeSet.enterSingletonScope();
            try {
              InjectorThreadStack stack = injector
                  .getInstance(SingletonScope.class).enterScope();
              try {
                instance =
                   createInstance(injector.getApplicationInjector());
              } finally {
                SingletonScope.exitScope(stack);
              }
            } finally {
              scopeSet.restore(form);
            }
          }

        }

      }
    }
    return instance;
  }

  @Inject
  public GraphQLMemoryCacheImpl(
      Clock clock,
      KeyFactory keyFactory,
      MemoryManager memoryManager,
      ViewerContextManager viewerContextManager) {
    this.clock = clock;
    this.keyFactory = keyFactory;
    this.tagIndex = HashMultimap.create();
    this.insertTimes = Maps.newHashMap();
    this.viewerContextManager = viewerContextManager;
    // accessOrder=true since we want lru behavior
    this.lruCache = new LinkedHashMap<String, GraphQLResult>(20, 0.75f, true);

    // Registering here lets the memory manager call trim on this cache.
    memoryManager.registerTrimmable(this);
  }

  public static Provider<GraphQLMemoryCacheImpl> getProvider(final InjectorLike injector) {
    return new Provider_GraphQLMemoryCacheImpl__com_facebook_graphql_executor_cache_GraphQLMemoryCacheImpl__INJECTED_BY_TemplateInjector(injector);
  }

  /**
   * Prefixing the viewer's user id keeps each viewer's entries apart; applyVisitor relies on this
   * prefix to find entries that belong to other viewers.
   */
  private String cacheKey(GraphQLRequest request) {
    return viewerContextManager.getViewerContext().getUserId() + ":" + request.getCacheKey(keyFactory);
  }

  /* (non-Javadoc)
   * @see com.facebook.graphql.executor.cache.GraphQLMemoryCache#get(com.facebook.graphql.executor.GraphQLRequest)
   */
  @Override
  public synchronized <T> GraphQLResult<T> get(GraphQLRequest<T> request) {
    String key = cacheKey(request);
    Long insertTime = insertTimes.get(key);

    // A maximum of Long.MAX_VALUE skips the age check. Example: inserted at 1,000, now 6,000 and
    // max age 4,000 gives age 5,000, so null is returned, and the stale entry is left in place.
    if (insertTime != null && request.maxCacheAgeMs != Long.MAX_VALUE) {
      long age = clock.now() - insertTime;
      if (age > request.maxCacheAgeMs) {
        return null;
      }
    }

    return lruCache.get(key);
  }

  /* (non-Javadoc)
   * @see com.facebook.graphql.executor.cache.GraphQLMemoryCache#put(com.facebook.graphql.executor.GraphQLRequest, com.facebook.graphql.executor.GraphQLResult)
   */
  @Override
  public synchronized <T> void put(GraphQLRequest<T> request, GraphQLResult<T> result) {
    String key = cacheKey(request);
    // The stored result is marked as up-to-date cache data.
    GraphQLResult$Builder rBuilder = GraphQLResult$Builder.from(result);
    rBuilder.freshness = DataFreshnessResult.FROM_CACHE_UP_TO_DATE;
    putEntry(key, rBuilder.build());
  }

  @VisibleForTesting
  private synchronized <T> void putEntry(String key, GraphQLResult<T> result) {
    // drop any existing entry for the key and its tag links first.
    evict(key);
    lruCache.put(key, result);
    insertTimes.put(key, result.getClientTimeMs());

    for (String tag : result.tags) {
      tagIndex.put(tag, key);
    }

    // Inserts are one at a time, so size reaches at most 33 and evictOldest(1) drops the least
    // recently used entry, never the one just added.
    int size = lruCache.size();
    if (size > MAX_SIZE) {
      evictOldest(size - MAX_SIZE);
    }
  }

  /* (non-Javadoc)
   * @see com.facebook.graphql.executor.cache.GraphQLMemoryCache#invalidate(java.util.Set)
   */
  @Override
  public synchronized void invalidate(Set<String> tags) {
    // Keys are gathered before evicting because the multimap's per-tag collections change as evict
    // removes links.
    Set<String> keys = Sets.newHashSet();
    for (String tag : tags) {
      keys.addAll(tagIndex.get(tag));
    }
    for (String key : keys) {
      evict(key);
    }
  }

  /* (non-Javadoc)
   * @see com.facebook.graphql.executor.cache.GraphQLMemoryCache#visitCache(com.facebook.graphql.executor.iface.CacheVisitor)
   */
  @Override
  public void visitCache(CacheVisitor visitor) {
    applyVisitor(visitor);
  }

  @Override
  public Map<String, GraphQLResult> applyVisitor(CacheVisitor visitor) {
    // A visitor without tags gets null rather than an empty map.
    if (visitor.getTags() == null) {
      return null;
    }

    Map<String, GraphQLResult> allResults = Maps.newHashMap();
    // Only the snapshot is taken under the lock. Visitor code below runs without it, and evict and
    // putEntry lock on their own, so entries can change between steps.
    synchronized (this) {
      for (String tag : visitor.getTags()) {
        for (String key : tagIndex.get(tag)) {
          if (!allResults.containsKey(key)) {
            allResults.put(key, lruCache.get(key));
          }
        }
      }
    }

    Map<String, GraphQLResult> changedResults = Maps.newHashMap();
    String currentViewerId = viewerContextManager.getViewerContext().getUserId() + ":";
    for (Map.Entry<String, GraphQLResult> entry : allResults.entrySet()) {

      // Entries cached for another viewer are dropped instead of visited.
      if (!entry.getKey().startsWith(currentViewerId)) {
        evict(entry.getKey());
        continue;
      }

      @SuppressWarnings("unchecked")
      Object changed = visitor.visit(entry.getValue().getData());

      // Compared by identity: a visitor that returns the same object leaves the entry untouched
      // and out of the returned map.
      if (changed != entry.getValue().getData()) {
        if (changed != null && entry.getValue().getData() != null &&
            changed.getClass() != entry.getValue().getData().getClass()) {
          // Thrown before this entry is evicted, but entries handled earlier in the loop have
          // already been changed.
          throw new IllegalArgumentException(
              "Visitor " + visitor.getClass() + " returned inconsistent type, input:" + entry.getValue()
              .getData().getClass() + ", output:" + changed.getClass());
        }

        evict(entry.getKey());

        // A null from the visitor removes the entry, and the key is reported mapped to null.
        if (changed == null) {
          changedResults.put(entry.getKey(), null);
          continue;
        }

        // Tags are collected again from the new data so the index follows what the changed result
        // now contains.
        GraphQLResult changedResult = GraphQLResult$Builder.from(entry.getValue()).setData(changed)
            .setTags(GraphQLResponseParser.collectTags(changed)).build();

        changedResults.put(entry.getKey(), changedResult);
        putEntry(entry.getKey(), changedResult);
      }
    }

    return changedResults;
  }

  private synchronized void evict(final String key) {
    GraphQLResult result = lruCache.get(key);
    if (result != null) {
      // Uses the stored result's tags, so an unknown key is a no-op and the index stays
      // consistent.
      for (Object tag : result.tags) {
        tagIndex.remove(tag, key);
      }
      insertTimes.remove(key);
      lruCache.remove(key);
    }
  }

  /**
   * Walks entries from least to most recently used. Tag links are removed during the walk, but map
   * removals wait until afterwards, since removing from the LinkedHashMap while iterating its
   * entry set would throw. A count larger than the map removes every entry.
   */
  private synchronized void evictOldest(long count) {
    if (count <= 0) {
      return;
    }
    Set<String> keys = Sets.newHashSet();
    // LinkedHashMap (access ordered) will order entries so the oldest is the first
    // to be iterated over
    for (Map.Entry<String,GraphQLResult> e: lruCache.entrySet()) {
      for (Object tag : e.getValue().tags) {
        tagIndex.remove(tag, e.getKey());
      }
      keys.add(e.getKey());
      count--;
      if (count == 0) {
        break;
      }
    }
    for (String key: keys) {
      insertTimes.remove(key);
      lruCache.remove(key);
    }
  }

  private synchronized long size() {
    return lruCache.size();
  }

  @Override
  public synchronized void trim(MemoryTrimType type) {
    long size = size();
    // Rounds down: 5 entries with a ratio of 0.3 gives 1.5, so 1 entry is evicted, and any product
    // below 1 evicts nothing.
    evictOldest((int)(size * type.getSuggestedTrimRatio()));
  }

  @Override
  public synchronized void clearAll() {
    insertTimes.clear();
    lruCache.clear();
    tagIndex.clear();
  }
}
