/*
 * FbInjectorImpl calls setBinder while it collects bindings, and onInjectorReady once every
 * provider exists.
 */
package com.facebook.inject;

/**
 * A set of bindings: the injector hands each module a binder, then tells it when it is ready.
 */
public interface Module
{
  void setBinder(Binder binder);

  void onInjectorReady(FbInjector injector);
}
