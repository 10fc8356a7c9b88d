/*
 * FbInjector.inject casts every instance that is not a Context to this type to find its Context.
 */
package com.facebook.inject;

import android.content.Context;

/**
 * A component (activity, fragment, view) that is injected from the injector of its own Context.
 */
public interface InjectableComponentWithContext
{
  Context getContext();
}
