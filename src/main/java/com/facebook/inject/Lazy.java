/*
 * Implemented by ProviderLazy, which injectors return from getLazy and put into Lazy fields.
 */
package com.facebook.inject;

/**
 * A value resolved on the first get() and kept for later calls.
 */
public interface Lazy<T>
{
  T get();
}
