/*
 * Acts as a provider of assisted providers. Each get() creates a new AP by reflectively calling
 * its no-argument constructor. If the new AP accepts an injector, it is given this provider's
 * scope-aware injector. The Constructor lookup is cached in a volatile field after its first
 * success.
 */
package com.facebook.inject;

import android.annotation.SuppressLint;

import com.facebook.common.build.BuildConstants;
import com.google.common.base.Throwables;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.annotation.Nullable;

@SuppressLint({"ExplicitComplexProvider", "FbInjectorGet"})
public class AssistedProviderProvider<T, AP extends AssistedProvider<T>>
  extends AbstractProvider
{
  private final Class<AP> providerClass;

  // Null until getConstructor first succeeds, and volatile so other threads see the cached
  // Constructor. Two threads racing at first may both do the lookup, which only repeats the same
  // work.
  @Nullable
  private volatile Constructor<AP> constructor;

  // Returns a fresh AP on every call, so no instance is shared between calls.
  @Override
  public final Object get()
  {
    return createProvider();
  }

  public AssistedProviderProvider(Class<AP> providerClass)
  {
    this.providerClass = providerClass;
    // Look the constructor up eagerly so a missing default constructor fails early.
    if (BuildConstants.isDebugBuild())
      getConstructor();
  }

  private AP createProvider()
  {
    AP provider = newProviderInstance();
    // Providers that do not implement AssistedProviderWithInjector are returned without any
    // injector.
    if ((provider instanceof AssistedProviderWithInjector))
      ((AssistedProviderWithInjector)provider).setInjector((FbInjector)getInjector().getScopeAwareInjector());
    return provider;
  }

  // Reflection exceptions, including InvocationTargetException from a throwing constructor, are
  // rethrown unchecked through Throwables.propagate.
  private AP newProviderInstance()
  {
    try
    {
      return getConstructor().newInstance();
    }
    catch (InstantiationException e)
    {
      throw Throwables.propagate(e);
    }
    catch (IllegalAccessException e)
    {
      throw Throwables.propagate(e);
    }
    catch (InvocationTargetException e)
    {
      throw Throwables.propagate(e);
    }
  }

  private Constructor<AP> getConstructor()
  {
    Constructor<AP> constructor = this.constructor;
    // On a cache hit the local copy is returned without reading the volatile field again.
    if (constructor == null)
      try
      {
        constructor = this.providerClass.getDeclaredConstructor(new Class[0]);
        // Allows a private or package-private no-argument constructor to be invoked.
        constructor.setAccessible(true);
        this.constructor = constructor;
      }
      catch (NoSuchMethodException e)
      {
        throw new IllegalArgumentException("Assisted provider " + this.providerClass + " doesn't have default constructor.", e);
      }
    return constructor;
  }
}
