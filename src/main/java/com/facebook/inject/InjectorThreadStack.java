/*
 * Per-thread stack of entered scopes, kept as two independent lists: one of Contexts and one of
 * injectors. Readers look only at the top of each list and fall back to null, the base injector or
 * the default scope-aware injector when it is empty.
 */
package com.facebook.inject;

import android.content.Context;

import java.util.ArrayList;

/**
 * Per thread: the Contexts and injectors of the scopes entered so far, innermost last. Entering a
 * scope pushes its Context and injector; leaving it pops them in reverse.
 */
public class InjectorThreadStack
{
  private final FbInjector baseInjector;
  private final ScopeAwareInjector defaultScopeAwareInjector;
  /**
   * The two lists are pushed separately, so their sizes need not match.
   */
  private final ArrayList<Context> contexts = new ArrayList<Context>();
  private final ArrayList<FbInjector> injectors = new ArrayList<FbInjector>();

  public InjectorThreadStack(FbInjector baseInjector, ScopeAwareInjector defaultScopeAwareInjector)
  {
    this.baseInjector = baseInjector;
    this.defaultScopeAwareInjector = defaultScopeAwareInjector;
  }

  public final void pushContext(Context context)
  {
    this.contexts.add(context);
  }

  public final void popContext()
  {
    // Each call must pair with a pushContext; popping an empty list throws
    // IndexOutOfBoundsException.
    this.contexts.remove(this.contexts.size() - 1);
  }

  public final void pushInjector(FbInjector injector)
  {
    this.injectors.add(injector);
  }

  public final void popInjector()
  {
    // Same pairing rule as popContext, for injectors.
    this.injectors.remove(this.injectors.size() - 1);
  }

  public final boolean isEmpty()
  {
    return this.contexts.isEmpty() && this.injectors.isEmpty();
  }

  /**
   * The Context of the innermost entered scope, or null outside every scope.
   */
  public final Context getContext()
  {
    return this.contexts.isEmpty() ? null : this.contexts.get(this.contexts.size() - 1);
  }

  /**
   * The injector of the innermost entered scope, else the base injector.
   */
  public final FbInjector getInjector()
  {
    return this.injectors.isEmpty() ? this.baseInjector : this.injectors.get(this.injectors.size() - 1);
  }

  public final Context getCurrentContext()
  {
    return getContext();
  }

  public final FbInjector getCurrentInjector()
  {
    return getInjector();
  }

  /**
   * The innermost entered scope, whose Context and injector this stack reports.
   */
  public final InjectorThreadStack getTopFrame()
  {
    // The stack stands for its own top frame, so these accessors return this.
    return this;
  }

  public final InjectorThreadStack peek()
  {
    return this;
  }

  public final InjectorThreadStack getContextHolder()
  {
    return this;
  }

  public final ScopeAwareInjector getScopeAwareInjector()
  {
    // Searches from the top down and skips injectors that are not scope-aware; e.g. a stack [A,
    // scope-aware B, C] gives B.
    for (int i = this.injectors.size() - 1; i >= 0; i--)
    {
      FbInjector injector = this.injectors.get(i);
      if (injector instanceof ScopeAwareInjector)
        return (ScopeAwareInjector) injector;
    }
    return this.defaultScopeAwareInjector;
  }

  public final ScopeUnawareInjector getScopeUnawareInjector()
  {
    // Always taken from the base injector, whatever scopes have been entered.
    return this.baseInjector.getScopeUnawareInjector();
  }
}
