/*
 * Supplies a Boolean telling whether the current Context's resources mark the device as a tablet,
 * by delegating to TabletModule.isTablet. get() recomputes the value on every call from this
 * provider's own injector. The static getIsTablet caches the value per context scope: in the
 * scope's PropertyBag when one exists, otherwise in a static field. The lookup runs between a
 * ScopeSet push and restore.
 */
package com.facebook.tablet;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

public final class Boolean_IsTabletMethodAutoProvider extends AbstractProvider<Boolean> {

  private Boolean computeIsTablet() {
    return TabletModule.isTablet(getInstance(Context.class));
  }

  @Override
  public final Boolean get() {
    return computeIsTablet();
  }

  /**
   * Created lazily with double-checked locking, then used both as the monitor for the cache and as
   * the property key for each context's cached value.
   */
  private static volatile Object lock = null;
  private static Boolean cachedIsTablet = null;

  private static Boolean provideIsTablet(InjectorLike injector) {
    return TabletModule.isTablet(injector.getInstance(Context.class));
  }

  public static Boolean getIsTablet(InjectorLike injector) {
    if (lock == null) {
      synchronized (Boolean_IsTabletMethodAutoProvider.class) {
        if (lock == null) {
          lock = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    byte scopeSetType = scopeSet.push((byte) 8);
    try {
      PropertyBag contextScopeContext;
      Context context = injector.getInjector().getScopeAwareInjector().getContext();
      // Only callable inside a context scope; without a scope-aware context this throws before any
      // value is looked up or cached.
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      contextScopeContext = ContextScope.getPropertyBag(context);
      synchronized (lock) {
        Boolean value;
        // A context with a property bag gets its own cached value; without a bag, all callers
        // share the static field.
        if (contextScopeContext != null) {
          value = (Boolean) contextScopeContext.getProperty(lock);
        } else {
          value = cachedIsTablet;
        }
        // A computed false is non-null, so it is cached just like true and isTablet runs once per
        // bag or once for the static field.
        if (value == null) {
          value = provideIsTablet(injector);
          if (contextScopeContext != null) {
            contextScopeContext.setProperty(lock, value);
          } else {
            cachedIsTablet = value;
          }
        }
        return value;
      }
    } finally {
      // Runs even when the ProvisioningException above is thrown, so the pushed scope type never
      // leaks.
      scopeSet.restore(scopeSetType);
    }
  }
}
