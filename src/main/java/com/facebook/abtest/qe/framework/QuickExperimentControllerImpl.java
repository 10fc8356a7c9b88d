/*
 * Serves experiment configs and exposure logs from the memory cache, keyed by the name the
 * registry gives each experiment class. getConfig looks up the user's group under that name,
 * builds parameters and asks the experiment for its config, caching the result only for registered
 * names. The register, reset and unregister calls edit the shared sets and cache under the
 * instance lock, and logExposure reports at most one event per name per process.
 */
package com.facebook.abtest.qe.framework;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentRegistry;
import com.facebook.abtest.qe.cache.QuickExperimentMemoryCache;
import com.facebook.abtest.qe.cache.QuickExperimentMemoryCacheImpl;
import com.facebook.abtest.qe.data.QuickExperimentInfo;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads each experiment's group and parameters from the experiment cache under the name the
 * registry gives its class, computes the config of a registered experiment once (of others on
 * each read), and logs the first exposure of
 * each experiment in this process.
 */
@Singleton
public class QuickExperimentControllerImpl implements QuickExperimentController {
  private static volatile QuickExperimentControllerImpl sInstance;

  private final QuickExperimentRegistry registry;
  private final QuickExperimentMemoryCache memoryCache;
  private final AnalyticsLogger analyticsLogger;
  /**
   * Cached configs by experiment name, filled only for names in registeredExperiments. A null
   * config is cached like any other.
   */
  private final Map<String, Object> configs = Maps.newHashMap();
  /**
   * The names logged by logExposure in this process; resetExperiment removes a name from it.
   */
  private final Set<String> exposedExperiments = Sets.newHashSet();
  private final Set<String> registeredExperiments = Sets.newHashSet();

  @Inject
  public QuickExperimentControllerImpl(QuickExperimentRegistry registry,
      QuickExperimentMemoryCache memoryCache, AnalyticsLogger analyticsLogger) {
    this.registry = registry;
    this.memoryCache = memoryCache;
    this.analyticsLogger = analyticsLogger;
  }

  private static QuickExperimentControllerImpl createInstance(InjectorLike injector) {
    return new QuickExperimentControllerImpl(QuickExperimentRegistry.getInstance(injector),
        QuickExperimentMemoryCacheImpl.getInstance(injector),
        DefaultAnalyticsLogger.getInstance(injector));
  }

  /**
   * Returns null while no instance exists and the injector is null. The instance is built inside
   * the singleton scope, and the thread's scope state is restored afterwards even if construction
   * throws.
   */
  public static QuickExperimentControllerImpl getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (QuickExperimentControllerImpl.class) {
        if (sInstance == null && injector != null) {
          ScopeSet previousScopes = ScopeSet.get();
          byte previousScopeState = previousScopes.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            previousScopes.restoreState(previousScopeState);
          }
        }
      }
    }
    return sInstance;
  }

  public static Lazy<QuickExperimentController> getLazy(final InjectorLike injector) {
    return new Lazy<QuickExperimentController>() {
      @Override
      public QuickExperimentController get() {
        return getInstance(injector);
      }
    };
  }

  @SuppressWarnings("unchecked")
  @Override
  public final synchronized <CONFIG> CONFIG getConfig(QuickExperiment<CONFIG> experiment) {
    // A class that no holder names gives a null name, and all such classes share the null entry in
    // these sets and in the config map.
    String name = registry.getExperimentName(experiment.getClass());
    if (!registeredExperiments.contains(name)) {
      // An unregistered experiment's config is computed on every call, so it follows cache changes
      // at once.
      return (CONFIG) experiment.getConfig(getParameters(name));
    }
    // The experiment's getConfig runs while this lock is held, so it must not wait on another
    // thread that calls into the controller.
    if (!configs.containsKey(name)) {
      configs.put(name, experiment.getConfig(getParameters(name)));
    }
    return (CONFIG) configs.get(name);
  }

  @Override
  public final synchronized void register(QuickExperiment<?> experiment) {
    registeredExperiments.add(registry.getExperimentName(experiment.getClass()));
  }

  @Override
  public final synchronized void prepareExperiment(QuickExperiment<?> experiment) {
    // Adding a name that is already registered changes nothing, but the removal still drops its
    // cached config, so the next getConfig recomputes it.
    String name = registry.getExperimentName(experiment.getClass());
    registeredExperiments.add(name);
    configs.remove(name);
  }

  @Override
  public final synchronized void unregister(QuickExperiment<?> experiment) {
    String name = registry.getExperimentName(experiment.getClass());
    registeredExperiments.remove(name);
    configs.remove(name);
  }

  @Override
  public final void logExposure(QuickExperiment<?> experiment) {
    String name = registry.getExperimentName(experiment.getClass());
    // The cache is read outside the lock. A user not in the experiment is never marked as exposed,
    // so a later exposure after joining still logs.
    QuickExperimentInfo info = memoryCache.getExperimentInfo(name);
    if (!info.isInExperiment()) {
      return;
    }
    synchronized (this) {
      // add returns false for a name already logged, so concurrent callers log only one event
      // between them.
      if (!exposedExperiments.add(name)) {
        return;
      }
    }
    // The event is sent after the lock is released, so slow logging does not block config reads.
    analyticsLogger.reportEvent(new HoneyClientEvent("quick_experiment_event")
        .addParameter("event", "exposure")
        .addParameter("experiment", name)
        .addParameter("group", info.getGroupName()));
  }

  @Override
  public final synchronized void resetExperiment(QuickExperiment<?> experiment) {
    String name = registry.getExperimentName(experiment.getClass());
    configs.remove(name);
    // Registration is kept, and only the cached config and the logged exposure are forgotten, so
    // both are redone on the next use.
    exposedExperiments.remove(name);
  }

  /** The user's group in the experiment; outside it, no group and no parameters. */
  private QuickExperimentParameters getParameters(String name) {
    QuickExperimentInfo info = memoryCache.getExperimentInfo(name);
    if (!info.isInExperiment()) {
      // A user outside the experiment gets no group and empty parameters, so every typed getter
      // returns its default.
      return new QuickExperimentParameters(name, null, Maps.<String, String>newHashMap());
    }
    return new QuickExperimentParameters(name, info.getGroupName(), info.getParameters());
  }
}
