package com.facebook.inject;

import com.facebook.inject.binder.AnnotatedBindingBuilder;
import com.facebook.inject.binder.LinkedBindingBuilder;
import com.google.inject.Key;

import java.lang.annotation.Annotation;

public abstract class AbstractModule
  implements Module
{
  private Binder binder;

  AbstractModule()
  {
  }

  protected final Binder getBinder()
  {
    return this.binder;
  }

  /**
   * Storing the binder must come before configure(), because the bind helpers read it.
   */
  @Override
  public final void setBinder(Binder binder)
  {
    this.binder = binder;
    configure();
  }

  @Override
  public void onInjectorReady(FbInjector injector)
  {
  }

  protected final <T> AnnotatedBindingBuilder<T> bind(Class<T> type)
  {
    return this.binder.bind(type);
  }

  protected final <T> AnnotatedBindingBuilder<T> bindSingleton(Class<T> type)
  {
    return this.binder.bindSingleton(type);
  }

  protected final <T> LinkedBindingBuilder<T> bind(Key<T> key)
  {
    return this.binder.bind(key);
  }

  protected final void install(PrivateModule module)
  {
    this.binder.install(module);
  }

  protected final void bindScope(Class<? extends Annotation> annotation, Scope scope)
  {
    this.binder.bindScope(annotation, scope);
  }

  protected abstract void configure();
}
