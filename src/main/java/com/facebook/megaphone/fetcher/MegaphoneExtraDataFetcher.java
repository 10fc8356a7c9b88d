/*
 * Keeps two maps keyed by layout cache id: how to fetch a layout's extra data, and that data once
 * fetched. Every method synchronizes on the instance, so registering, starting a fetch and storing
 * a result never interleave. Registering again discards any stored result, so the next fetch runs
 * anew.
 */
package com.facebook.megaphone.fetcher;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * The data a megaphone layout needs besides its own content (e.g. the questions a profile
 * megaphone asks), fetched before the megaphone is shown: a layout's views register how to fetch
 * it under the layout's cache id; the store fetches it and keeps the result here.
 */
@Singleton
public class MegaphoneExtraDataFetcher {
  private final Map<String, Callable<? extends ListenableFuture<?>>> requests = Maps.newHashMap();
  /**
   * A stored value may be null, so presence is tested with containsKey rather than by reading the
   * value.
   */
  private final Map<String, Object> data = Maps.newHashMap();

  @Inject
  public MegaphoneExtraDataFetcher() {
  }

  /**
   * getLazy always hands out this one instance, which is separate from any instance the injector
   * builds through the constructor.
   */
  private static final MegaphoneExtraDataFetcher INSTANCE = new MegaphoneExtraDataFetcher();

  public static Lazy<MegaphoneExtraDataFetcher> getLazy(InjectorLike injector) {
    return ProviderLazy.create(new Provider<MegaphoneExtraDataFetcher>() {
      @Override
      public MegaphoneExtraDataFetcher get() {
        return INSTANCE;
      }
    }, injector.getScopeAwareInjector());
  }

  /** How the layout's extra data is fetched; a later registration replaces an earlier one. */
  public final synchronized void addRequest(String cacheId, Callable<? extends ListenableFuture<?>> request) {
    requests.put(cacheId, request);
    // Dropping the old result makes isComplete false again and lets the next fetch call the new
    // request.
    data.remove(cacheId);
  }

  /**
   * Starts fetching the layout's extra data; null when the layout needs none or it is already
   * here, so the megaphone can be shown at once.
   */
  @Nullable
  public final synchronized ListenableFuture<?> fetch(String cacheId) {
    Callable<? extends ListenableFuture<?>> request = requests.get(cacheId);
    // For example, after addRequest("a", r) and before setData("a", x), fetch("a") calls r. After
    // setData it returns null, just as it does for an id that was never registered.
    if (request == null || data.containsKey(cacheId)) {
      return null;
    }
    try {
      // The callable runs while the lock is held, so other calls on this object wait until it
      // returns its future.
      return request.call();
    } catch (Exception e) {
      // A request that throws while starting becomes an unchecked exception that names the cache
      // id.
      throw new IllegalStateException("Megaphone extra data request failed to start for " + cacheId, e);
    }
  }

  public final synchronized void setData(String cacheId, @Nullable Object result) {
    data.put(cacheId, result);
  }

  @Nullable
  public final synchronized Object getData(String cacheId) {
    return data.get(cacheId);
  }

  /** The layout's extra data is here (or it needs none). */
  public final synchronized boolean isComplete(String cacheId) {
    return !requests.containsKey(cacheId) || data.containsKey(cacheId);
  }
}
