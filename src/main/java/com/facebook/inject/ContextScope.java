/*
 * Scope whose providers give one instance per Context. Each get takes the Context from the current
 * scope-aware injector, sets the CONTEXT bit in the thread's ScopeSet, and looks the instance up
 * in that Context's property bag, with the provider itself as the key. On a miss it builds the
 * instance through the unscoped provider and stores it. Contexts without a bag all share one field
 * of the provider.
 */
package com.facebook.inject;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.common.propertybag.PropertyBag;
import com.google.inject.Key;

import javax.inject.Provider;

/**
 * One instance per Context. The instances live in the Context's property bag (a Context that is,
 * or wraps, a PropertyBag), so they go when the Context goes; Contexts without a bag share one
 * instance.
 */
public class ContextScope
  implements Scope
{
  private final FbInjector injector;

  public ContextScope(FbInjector injector)
  {
    this.injector = injector;
  }

  /**
   * The bag of the Context or of the nearest Context it wraps, or null if none is one.
   */
  public static PropertyBag getPropertyBag(Context context)
  {
    // Walks down the wrapper chain; a Context that is neither a bag nor a wrapper ends the search
    // with null.
    Context current = context;
    while (current != null)
    {
      if (current instanceof PropertyBag)
        return (PropertyBag) current;
      if (!(current instanceof ContextWrapper))
        return null;
      Context base = ((ContextWrapper) current).getBaseContext();
      // A null base, or a wrapper whose base is itself, ends the loop so it cannot spin forever.
      current = base == current ? null : base;
    }
    return null;
  }

  public static PropertyBag getScopedProperties(Context context)
  {
    return getPropertyBag(context);
  }

  @Override
  public final <T> Provider<T> scope(Key<T> key, final Provider<T> unscoped)
  {
    return new Provider<T>()
    {
      private T contextlessInstance;

      @Override
      @SuppressWarnings("unchecked")
      public T get()
      {
        ScopeAwareInjector scopeAwareInjector = ContextScope.this.injector.getScopeAwareInjector();
        Context context = scopeAwareInjector.getContext();
        if (context == null)
          throw new ProvisioningException("Called context scoped provider outside of context scope");
        ScopeSet scopeSet = ScopeSet.get();
        // Sets the CONTEXT bit for the length of this get; the mask returned here is put back in
        // finally.
        byte previousMask = scopeSet.enterScope(ScopeSet.CONTEXT);
        try
        {
          PropertyBag propertyBag = getPropertyBag(context);
          // This provider is the key in each bag and the lock, so one Context gets one instance.
          synchronized (this)
          {
            T value = propertyBag != null ? (T) propertyBag.getProperty(this) : this.contextlessInstance;
            // A null result is never cached, so the next get builds it again.
            if (value == null)
            {
              // The unscoped provider runs between enterScope and exitScope of the current
              // scope-aware injector, and exitScope runs even if it throws.
              Object token = scopeAwareInjector.enterScope();
              try
              {
                value = unscoped.get();
              }
              finally
              {
                scopeAwareInjector.exitScope(token);
              }
              if (propertyBag != null)
                propertyBag.setProperty(this, value);
              else
                this.contextlessInstance = value;
            }
            return value;
          }
        }
        finally
        {
          scopeSet.restore(previousMask);
        }
      }
    };
  }
}
