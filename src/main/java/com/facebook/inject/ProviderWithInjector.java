/*
 * FbInjectorImpl calls setInjector with itself when it turns a binding's provider into the one it
 * serves.
 */
package com.facebook.inject;

import javax.inject.Provider;

/**
 * A provider that the injector hands itself to when the provider is bound.
 */
public interface ProviderWithInjector<T> extends Provider<T>
{
  void setInjector(FbInjector injector);

  FbInjector getInjector();
}
