/*
 * Immutable holder of the element key that names one multibinding.
 */
package com.facebook.inject;

import com.google.inject.Key;

/**
 * A set of elements that modules declare under one key (Binder.declareMultiBinding); the set
 * itself is built by the STATICDI_MULTIBIND_PROVIDER classes.
 */
public class MultiBinding
{
  private final Key<?> elementKey;

  /**
   * The key is not checked, so null is stored as given.
   */
  public MultiBinding(Key<?> elementKey)
  {
    this.elementKey = elementKey;
  }

  public final Key<?> getElementKey()
  {
    return this.elementKey;
  }
}
