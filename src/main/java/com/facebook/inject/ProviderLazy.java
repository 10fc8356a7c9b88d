/*
 * Captures the provider, the scope-aware injector and the thread's ScopeSet mask when it is
 * created. get resolves the value under a lock, sets the captured mask and scope before it calls
 * the provider, and then clears the injector to mark the value as resolved.
 */
package com.facebook.inject;

import javax.inject.Provider;

/**
 * A Lazy over a provider: the first get() asks the provider once, inside the Context scope and
 * scope mask that were current when the Lazy was made, and keeps the value.
 */
public class ProviderLazy<T>
  implements Lazy<T>
{
  private final Provider<T> provider;
  private final byte scopeMask;
  /**
   * Volatile so that the unlocked null check sees the write made after the value is set.
   */
  private volatile ScopeAwareInjector scopeAwareInjector;
  /**
   * Written before scopeAwareInjector is cleared, and read without the lock only after that field
   * reads null.
   */
  private T value;

  private ProviderLazy(Provider<T> provider, ScopeAwareInjector scopeAwareInjector)
  {
    this.provider = provider;
    this.scopeAwareInjector = scopeAwareInjector;
    // Read on the creating thread, so the mask is the creator's, not that of the thread that calls
    // get.
    this.scopeMask = ScopeSet.get().getMask();
  }

  public static <T> Lazy<T> create(Provider<T> provider, ScopeAwareInjector scopeAwareInjector)
  {
    return new ProviderLazy<T>(provider, scopeAwareInjector);
  }

  public static <T> Lazy<T> create(Provider<T> provider, InjectorThreadStack threadStack)
  {
    // Takes the stack's scope-aware injector as it is at this moment.
    return create(provider, threadStack.getScopeAwareInjector());
  }

  public static <T> Lazy<T> of(Provider<T> provider, ScopeAwareInjector scopeAwareInjector)
  {
    return create(provider, scopeAwareInjector);
  }

  @Override
  public final T get()
  {
    // A non-null injector means the value is not resolved yet; it is dropped only after success,
    // so a failed attempt is tried again on the next call.
    if (this.scopeAwareInjector != null)
    {
      synchronized (this)
      {
        ScopeAwareInjector injector = this.scopeAwareInjector;
        if (injector != null)
        {
          ScopeSet scopeSet = ScopeSet.get();
          // Sets the captured mask for this call; restore puts the caller's mask back even if the
          // provider throws.
          byte previousMask = scopeSet.enterWith(this.scopeMask);
          Object token = injector.enterScope();
          try
          {
            this.value = this.provider.get();
            this.scopeAwareInjector = null;
          }
          finally
          {
            injector.exitScope(token);
            scopeSet.restore(previousMask);
          }
        }
      }
    }
    return this.value;
  }
}
