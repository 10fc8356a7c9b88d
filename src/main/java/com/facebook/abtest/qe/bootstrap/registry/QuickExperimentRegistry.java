/*
 * Maps experiment classes to their server names and lists the names. The map is built once from
 * every specification holder. The singleton holds a lazy set of holders, so nothing is read until
 * the first lookup; getNamesByClass then fills the map under the instance lock, and every later
 * call reuses it.
 */
package com.facebook.abtest.qe.bootstrap.registry;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.annotation.Nullable;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Every quick experiment that the specification holders name, by experiment class and by name.
 * The holders are read on first use.
 */
@Singleton
public class QuickExperimentRegistry {
  private static volatile QuickExperimentRegistry instance;

  private final Lazy<Set<QuickExperimentSpecificationHolder>> holders;
  /**
   * Null until the first lookup, and written and read only inside the synchronized
   * getNamesByClass.
   */
  private Map<Class<?>, String> namesByClass;

  public QuickExperimentRegistry(Lazy<Set<QuickExperimentSpecificationHolder>> holders) {
    this.holders = holders;
  }

  public static QuickExperimentRegistry getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (QuickExperimentRegistry.class) {
        if (instance == null) {
          // The injector of the first call supplies the holders, and later calls ignore theirs.
          instance = new QuickExperimentRegistry(
              STATICDI_MULTIBIND_PROVIDER$QuickExperimentSpecificationHolder.getLazySet(injector));
        }
      }
    }
    return instance;
  }

  public static Lazy<QuickExperimentRegistry> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<QuickExperimentRegistry>() {
      @Override
      public QuickExperimentRegistry get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  private synchronized Map<Class<?>, String> getNamesByClass() {
    if (namesByClass == null) {
      Map<Class<?>, String> names = new HashMap<Class<?>, String>();
      for (QuickExperimentSpecificationHolder holder : holders.get()) {
        for (QuickExperimentSpecification specification : holder.getSpecifications()) {
          // If two specifications name the same class, the one visited last wins, following the
          // holder set's iteration order.
          names.put(specification.getExperimentClass(), specification.getName());
        }
      }
      namesByClass = names;
    }
    return namesByClass;
  }

  /**
   * The name of the experiment that the class reads, or null for a class that no holder names.
   */
  @Nullable
  public final String getExperimentName(Class<?> experimentClass) {
    return getNamesByClass().get(experimentClass);
  }

  /**
   * All experiment names, sorted.
   */
  public final Set<String> getExperimentNames() {
    // Returns a fresh sorted copy on each call, and two classes under one name give that name
    // once. For example, the values {"b", "a", "b"} give ["a", "b"].
    return Collections.unmodifiableSet(new TreeSet<String>(getNamesByClass().values()));
  }
}
