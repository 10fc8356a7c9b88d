/*
 * Base for injectors that wrap another FbInjector. Binding checks, module binders, the base
 * injector, the scope-unaware and scope-aware injectors and the thread stack all come straight
 * from the wrapped delegate. Subclasses still supply the Key-based lookups and putInstance.
 */
package com.facebook.inject;

import com.google.inject.Key;

import java.util.Map;

public abstract class DelegatingInjector extends AbstractInjector
{
  private final FbInjector delegate;

  protected DelegatingInjector(FbInjector delegate)
  {
    this.delegate = delegate;
  }

  @Override
  public final boolean hasBinding(Key<?> key)
  {
    return this.delegate.hasBinding(key);
  }

  @Override
  public final Map<Class<? extends Module>, Binder> getModuleBinders()
  {
    return this.delegate.getModuleBinders();
  }

  @Override
  public FbInjector getBaseInjector()
  {
    return this.delegate.getBaseInjector();
  }

  @Override
  public final ScopeUnawareInjector getScopeUnawareInjector()
  {
    return this.delegate.getScopeUnawareInjector();
  }

  /**
   * Not final, so subclasses such as ContextScopeAwareInjector can return themselves instead of
   * the delegate's injector.
   */
  @Override
  public ScopeAwareInjector getScopeAwareInjector()
  {
    return this.delegate.getScopeAwareInjector();
  }

  @Override
  protected abstract <T> void putInstance(Class<T> type, T instance);

  /**
   * Final, so a wrapper and its delegate always push onto the same stack.
   */
  @Override
  public final InjectorThreadStack getThreadStack()
  {
    return this.delegate.getThreadStack();
  }
}
