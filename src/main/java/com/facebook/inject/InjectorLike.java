/*
 * Lookup interface shared by injectors and by providers that forward to an injector. Implementors
 * supply the instance, provider and injector lookups. The default methods derive the scope-aware
 * injector, the application injector, the scoped injector and the thread stack from getInjector,
 * and the remaining defaults are aliases that forward to these.
 */
package com.facebook.inject;

import com.google.inject.Key;

import java.lang.annotation.Annotation;

import javax.inject.Provider;

/**
 * What the generated getInstance(InjectorLike) methods take: an injector, or a provider that
 * forwards to the injector it was bound in.
 */
public interface InjectorLike
{
  <T> T getInstance(Class<T> type);

  <T> T getAnnotatedInstance(Class<T> type, Class<? extends Annotation> annotation);

  <T> Provider<T> getAnnotatedProvider(Class<T> type, Class<? extends Annotation> annotation);

  <T> Provider<T> getScopeAwareProvider(Key<T> key);

  FbInjector getInjector();

  FbInjector getBaseInjector();

  /**
   * The injector of the Context scope that lookups run in now.
   */
  default ScopeAwareInjector getScopeAwareInjector()
  {
    // Asks the injector on each call rather than caching, so the answer can change as scopes are
    // entered.
    return getInjector().getScopeAwareInjector();
  }

  /**
   * The application-wide injector, whose lookups are tied to no Activity or other short-lived
   * Context; singletons are built from it.
   */
  default FbInjector getApplicationInjector()
  {
    return getInjector().getBaseInjector();
  }

  default InjectorThreadStack getInjectorThreadStack()
  {
    // Taken from the scope-aware injector, not from getInjector directly.
    return getScopeAwareInjector().getInjectorThreadStack();
  }

  /**
   * The injector of the innermost scope entered on this thread (e.g. the singleton scope's).
   */
  default FbInjector getScopedInjector()
  {
    // Falls back to the stack's base injector when no scope has pushed one.
    return getInjectorThreadStack().getInjector();
  }

  default <T> T getScope(Class<T> scopeType)
  {
    // A scope object is looked up as an ordinary instance of its class, e.g. ContextScope.class.
    return getInstance(scopeType);
  }

  default <T> Lazy<T> getLazy(Class<T> type)
  {
    // Always asks getInjector, even when this object is a provider that forwards to it.
    return getInjector().getLazy(type);
  }

  default <T> T getInstance(Class<T> type, Class<? extends Annotation> annotation)
  {
    // Overload names for the annotated lookups.
    return getAnnotatedInstance(type, annotation);
  }

  default <T> Provider<T> getProvider(Class<T> type, Class<? extends Annotation> annotation)
  {
    return getAnnotatedProvider(type, annotation);
  }

  // Other names that the generated code uses for the calls above.

  default <T> T resolve(Class<T> type) { return getInstance(type); }
  default <T> T lookup(Class<T> type) { return getInstance(type); }
  default <T> T getAssistedProvider(Class<T> type) { return getInstance(type); }
  default InjectorThreadStack getInjectorStack() { return getInjectorThreadStack(); }
  default InjectorThreadStack getThreadState() { return getInjectorThreadStack(); }
  default FbInjector getCurrentInjector() { return getScopedInjector(); }
  default FbInjector getRootInjector() { return getApplicationInjector(); }
  default FbInjector getSingletonInjector() { return getApplicationInjector(); }
  default FbInjector getInjectorContext() { return getApplicationInjector(); }
  default FbInjector getInjectorForScope() { return getApplicationInjector(); }
  default FbInjector prepareInjection() { return getApplicationInjector(); }
  default FbInjector prepareScope() { return getApplicationInjector(); }
  default FbInjector prepareInstance() { return getApplicationInjector(); }
  default FbInjector prepare() { return getApplicationInjector(); }
  default FbInjector ensureInitialized() { return getApplicationInjector(); }
  default FbInjector checkInjector() { return getApplicationInjector(); }
}
