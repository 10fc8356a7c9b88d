package com.facebook.inject;

import com.google.inject.Key;

import javax.inject.Provider;

/**
 * Bound to a scope annotation with Binder.bindScope; wraps the providers of bindings in that scope.
 */
public interface Scope
{
  <T> Provider<T> scope(Key<T> key, Provider<T> unscoped);
}
