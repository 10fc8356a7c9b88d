/*
 * An assisted provider that holds an injector, set and read through these methods.
 */
package com.facebook.inject;

public interface AssistedProviderWithInjector<T> extends AssistedProvider<T>
{
  void setInjector(FbInjector injector);

  FbInjector getInjector();
}
