/*
 * Wraps an FbInjector so that lookups run with an Android Context and this injector pushed on the
 * shared thread stack. enterScope pushes the Context and then this injector, and exitScope pops
 * them in reverse order. getInstance, putInstance and the providers from getScopeAwareProvider
 * each wrap the delegate call in that pair inside try/finally. Plain getProvider returns the
 * provider unwrapped, and getLazy builds a ProviderLazy over the unwrapped provider together with
 * this injector. enterScopeToken and releaseScope expose the same push and pop to callers that
 * hold the stack as an opaque token.
 */
package com.facebook.inject;

import android.content.Context;

import com.google.inject.Key;

import javax.inject.Provider;

public class ContextScopeAwareInjector extends DelegatingInjector
  implements ScopeAwareInjector
{
  private final Context context;
  /**
   * Kept here as well as in the superclass, because the superclass field is private.
   */
  private final FbInjector delegate;

  @Override
  public final Object enterScopeToken()
  {
    return enterScope();
  }

  public ContextScopeAwareInjector(FbInjector delegate, Context context)
  {
    super(delegate);
    this.delegate = delegate;
    this.context = context;
  }

  @Override
  public final <T> T getInstance(Key<T> key)
  {
    // Pushed before the lookup and popped in finally, so a throwing lookup still leaves the stack
    // as it was.
    InjectorThreadStack stack = enterScope();
    try
    {
      return this.delegate.getInstance(key);
    }
    finally
    {
      exitScope(stack);
    }
  }

  @Override
  public final <T> Provider<T> getProvider(Key<T> key)
  {
    // Not scoped: the provider's get() runs in whatever scope the caller is in at that time.
    return this.delegate.getProvider(key);
  }

  @Override
  public final <T> Provider<T> getScopeAwareProvider(Key<T> key)
  {
    return wrapProvider(this.delegate.getProvider(key));
  }

  @Override
  public final <T> Lazy<T> getLazy(Key<T> key)
  {
    return ProviderLazy.create(this.delegate.getProvider(key), this);
  }

  @Override
  public final Context getContext()
  {
    return this.context;
  }

  /**
   * Outside every entered scope, the stack is seen as holding this injector and its Context, so
   * Context-scoped lookups through this injector use its Context.
   */
  @Override
  public final InjectorThreadStack getInjectorThreadStack()
  {
    InjectorThreadStack stack = getThreadStack();
    if (stack.getContext() != null)
      return stack;
    InjectorThreadStack view = new InjectorThreadStack(getBaseInjector(), this);
    view.pushContext(this.context);
    view.pushInjector(this);
    return view;
  }

  @Override
  @Deprecated
  public final ScopeAwareInjector getScopeAwareInjector()
  {
    return this;
  }

  private <T> Provider<T> wrapProvider(final Provider<T> provider)
  {
    return new Provider()
    {
      @Override
      public final T get()
      {
        InjectorThreadStack stack = ContextScopeAwareInjector.this.enterScope();
        try
        {
          return provider.get();
        }
        finally
        {
          ContextScopeAwareInjector.exitScope(stack);
        }
      }
    };
  }

  @Override
  protected final <T> void putInstance(Class<T> type, T instance)
  {
    InjectorThreadStack stack = enterScope();
    try
    {
      this.delegate.putInstance(type, instance);
      return;
    }
    finally
    {
      exitScope(stack);
    }
  }

  /**
   * Each call must be matched by one exitScope or releaseScope with the returned stack. Otherwise
   * the Context and injector stay pushed for later lookups on that stack.
   */
  public final InjectorThreadStack enterScope()
  {
    InjectorThreadStack stack = getThreadStack();
    stack.pushContext(this.context);
    stack.pushInjector(this);
    return stack;
  }

  /**
   * The token must be a stack returned by enterScopeToken, and any other object fails the cast.
   */
  @Override
  public final void releaseScope(Object token)
  {
    exitScope((InjectorThreadStack)token);
  }

  /**
   * Pops in the reverse of push order: the injector first, then the Context.
   */
  private static void exitScope(InjectorThreadStack stack)
  {
    stack.popInjector();
    stack.popContext();
  }
}
