/*
 * Reduces the class-based and annotated lookup methods of FbInjector to Key-based abstract methods
 * that subclasses implement. Each final convenience method builds a Key from the class, or from
 * the class and annotation, and calls the matching Key overload. A subclass therefore supplies
 * only the instance, provider, lazy, scope-aware provider, binding-check and putInstance logic. It
 * also reports itself as its own injector and as the injector for every module.
 */
package com.facebook.inject;

import com.google.inject.Key;

import java.lang.annotation.Annotation;

import javax.inject.Provider;

public abstract class AbstractInjector extends FbInjector
{
  @Override
  public final <T> T getInstance(Class<T> type)
  {
    // Key.get(type) makes an unannotated key, so this resolves the same binding as
    // getInstance(Key.get(type)).
    return getInstance(Key.get(type));
  }

  @Override
  public final <T> T getAnnotatedInstance(Class<T> type, Class<? extends Annotation> annotation)
  {
    return getInstance(Key.get(type, annotation));
  }

  @Override
  public final <T> Provider<T> getProvider(Class<T> type)
  {
    return getProvider(Key.get(type));
  }

  @Override
  public final <T> Provider<T> getAnnotatedProvider(Class<T> type, Class<? extends Annotation> annotation)
  {
    return getProvider(Key.get(type, annotation));
  }

  @Override
  public final <T> Lazy<T> getLazy(Class<T> type)
  {
    return getLazy(Key.get(type));
  }

  @Override
  public final <T> Lazy<T> getAnnotatedLazy(Class<T> type, Class<? extends Annotation> annotation)
  {
    return getLazy(Key.get(type, annotation));
  }

  @Override
  public final <T> Provider<T> getScopeAwareProvider(Class<T> type)
  {
    return getScopeAwareProvider(Key.get(type));
  }

  /**
   * Ignores moduleClass and returns this, so every module maps to this one injector unless a
   * subclass overrides the method.
   */
  @Override
  public FbInjector getModuleInjector(Class<? extends Module> moduleClass)
  {
    return this;
  }

  @Override
  public final <T> boolean hasAnnotatedBinding(Class<T> type, Class<? extends Annotation> annotation)
  {
    return hasBinding(Key.get(type, annotation));
  }

  /**
   * Not final, so subclasses may report a different injector.
   */
  @Override
  public FbInjector getInjector()
  {
    return this;
  }

  @Override
  public abstract <T> T getInstance(Key<T> key);

  @Override
  protected abstract <T> void putInstance(Class<T> type, T instance);

  @Override
  public abstract <T> Provider<T> getProvider(Key<T> key);

  @Override
  public abstract <T> Provider<T> getScopeAwareProvider(Key<T> key);

  @Override
  public abstract <T> Lazy<T> getLazy(Key<T> key);

  @Override
  public abstract boolean hasBinding(Key<?> key);
}
