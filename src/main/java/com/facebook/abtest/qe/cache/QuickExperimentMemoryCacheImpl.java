/*
 * A process-wide singleton that keeps experiment infos in a HashMap guarded by the instance lock,
 * and its observers in a copy-on-write list. Reads copy the entry out under the lock and build the
 * default outside it. Writes change the map under the lock and notify observers only after
 * releasing it, so an observer that reads the cache sees the finished change.
 */
package com.facebook.abtest.qe.cache;

import com.facebook.abtest.qe.data.QuickExperimentInfo;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Holds the quick experiments' infos of this process in a map; observers are told after each
 * change, outside the lock.
 */
@Singleton
public class QuickExperimentMemoryCacheImpl implements QuickExperimentMemoryCache {
  private static volatile QuickExperimentMemoryCacheImpl instance;

  private final Map<String, QuickExperimentInfo> experiments =
      new HashMap<String, QuickExperimentInfo>();
  private final List<QuickExperimentMemoryCache$QuickExperimentMemoryCacheObserver> observers =
      new CopyOnWriteArrayList<QuickExperimentMemoryCache$QuickExperimentMemoryCacheObserver>();

  @Inject
  public QuickExperimentMemoryCacheImpl() {
  }

  /**
   * Ignores the injector: the first call, from any injector, creates the one instance.
   */
  public static QuickExperimentMemoryCacheImpl getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (QuickExperimentMemoryCacheImpl.class) {
        if (instance == null) {
          instance = new QuickExperimentMemoryCacheImpl();
        }
      }
    }
    return instance;
  }

  public static Lazy<QuickExperimentMemoryCacheImpl> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<QuickExperimentMemoryCacheImpl>() {
      @Override
      public QuickExperimentMemoryCacheImpl get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  @Override
  public final QuickExperimentInfo getExperimentInfo(String experimentName) {
    QuickExperimentInfo info;
    synchronized (this) {
      info = experiments.get(experimentName);
    }
    // A missing name gets a fresh not-in-experiment info on each call, and that info is never
    // stored.
    return info != null ? info : QuickExperimentInfo.notInExperiment(experimentName);
  }

  @Override
  public final void updateExperiments(Collection<QuickExperimentInfo> updated) {
    synchronized (this) {
      for (QuickExperimentInfo info : updated) {
        // Entries are replaced by name, never merged or removed, and within one collection a
        // repeated name keeps the last info. An empty collection changes nothing but still
        // notifies the observers.
        experiments.put(info.getExperimentName(), info);
      }
    }
    for (QuickExperimentMemoryCache$QuickExperimentMemoryCacheObserver observer : observers) {
      observer.rebuildReport();
    }
  }

  @Override
  public final void clear() {
    synchronized (this) {
      experiments.clear();
    }
    for (QuickExperimentMemoryCache$QuickExperimentMemoryCacheObserver observer : observers) {
      observer.clearReport();
    }
  }

  @Override
  public final void addObserver(QuickExperimentMemoryCache$QuickExperimentMemoryCacheObserver observer) {
    // The copy-on-write list lets an observer be added while another thread iterates, without
    // error. Adding the same observer twice makes it notified twice.
    observers.add(observer);
  }
}
