/*
 * Immutable pair of a component class and the Key under which the object that injects it is bound.
 */
package com.facebook.inject;

import com.google.inject.Key;

/**
 * Links a component's class to the key of the object that injects it.
 */
public class ComponentBinding
{
  private final Class<?> componentClass;
  private final Key<?> injectorKey;

  /**
   * Neither argument is checked for null.
   */
  public ComponentBinding(Class<?> componentClass, Key<?> injectorKey)
  {
    this.componentClass = componentClass;
    this.injectorKey = injectorKey;
  }

  public final Class<?> getComponentClass()
  {
    return this.componentClass;
  }

  public final Key<?> getInjectorKey()
  {
    return this.injectorKey;
  }
}
