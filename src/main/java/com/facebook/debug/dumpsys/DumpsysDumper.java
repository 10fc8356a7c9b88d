/*
 * Process-wide dumper created with the class. getInstance ignores the injector, and getLazy wraps
 * getInstance in a ProviderLazy bound to the injector's scope-aware injector.
 */
package com.facebook.debug.dumpsys;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Writes an object into a dumpsys report: a DumpsysDumpable writes itself, anything else is
 * written as its string form after the context's prefix.
 */
@Singleton
public class DumpsysDumper {
  private static final DumpsysDumper INSTANCE = new DumpsysDumper();

  public static DumpsysDumper getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  public static Lazy<DumpsysDumper> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<DumpsysDumper>() {
      @Override
      public DumpsysDumper get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  public final void dump(Object object, DumpsysContext context) {
    if (object instanceof DumpsysDumpable) {
      ((DumpsysDumpable) object).dump(context);
    } else {
      // A null object is not a DumpsysDumpable, so it prints as the prefix followed by "null".
      context.getWriter().println(context.getPrefix() + object);
    }
  }
}
