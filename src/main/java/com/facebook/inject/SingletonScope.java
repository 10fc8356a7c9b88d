/*
 * Makes each provider it wraps build its object once and return that same object afterwards. The
 * first get runs under double-checked locking. It sets the thread's scope mask to SINGLETON,
 * enters the application scope through enterScope and calls the unscoped provider, then undoes
 * both steps in reverse order.
 */
package com.facebook.inject;

import com.google.inject.Key;

import javax.inject.Provider;

/**
 * One instance per injector. Singletons are built inside this scope: the application's Context and
 * injector are pushed on the thread stack, so what they get injected is tied to no Activity.
 */
public class SingletonScope
  implements Scope
{
  private final ContextScopeAwareInjector applicationScopeAwareInjector;

  public SingletonScope(ContextScopeAwareInjector applicationScopeAwareInjector)
  {
    this.applicationScopeAwareInjector = applicationScopeAwareInjector;
  }

  /**
   * Pair each call with exitScope(stack) in a finally block.
   */
  public final InjectorThreadStack enterScope()
  {
    return this.applicationScopeAwareInjector.enterScope();
  }

  public static void exitScope(InjectorThreadStack stack)
  {
    // Pops the injector and then the Context, undoing what enterScope pushed.
    stack.popInjector();
    stack.popContext();
  }

  public static void restoreScope(InjectorThreadStack stack)
  {
    exitScope(stack);
  }

  @Override
  public final <T> Provider<T> scope(Key<T> key, final Provider<T> unscoped)
  {
    return new Provider<T>()
    {
      // volatile, so a thread that sees created true also sees the instance written before it; the
      // unlocked first check relies on that.
      private volatile boolean created;
      private T instance;

      @Override
      public T get()
      {
        if (!this.created)
        {
          synchronized (this)
          {
            if (!this.created)
            {
              ScopeSet scopeSet = ScopeSet.get();
              byte previousMask = scopeSet.enterSingletonScope();
              try
              {
                InjectorThreadStack stack = enterScope();
                try
                {
                  this.instance = unscoped.get();
                  // Set only after get returns: if it throws, created stays false and the next
                  // call tries again.
                  this.created = true;
                }
                finally
                {
                  exitScope(stack);
                }
              }
              finally
              {
                scopeSet.restore(previousMask);
              }
            }
          }
        }
        return this.instance;
      }
    };
  }
}
