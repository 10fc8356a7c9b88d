/*
 * Base for providers that need injector access: it keeps an FbInjector set after construction and
 * forwards each InjectorLike lookup to it unchanged. Lookups by class, annotated class or Key each
 * call the same method on the stored injector. This covers providers, lazies, scope-aware
 * providers, instances, binding checks, module binders, the base injector and per-module
 * injectors. Subclasses supply the provided object themselves, as AssistedProviderProvider does in
 * get(), and can use these helpers once setInjector has run.
 */
package com.facebook.inject;

import com.google.inject.Key;

import java.lang.annotation.Annotation;
import java.util.Map;

import javax.inject.Provider;

public abstract class AbstractProvider<T>
  implements InjectorLike, ProviderWithInjector<T>
{
  /**
   * Null until setInjector runs, and every forwarding method dereferences it.
   */
  private FbInjector injector;

  /**
   * Unlike the getters this is not final, so a subclass may change how the injector is recorded.
   */
  @Override
  public void setInjector(FbInjector injector)
  {
    this.injector = injector;
  }

  @Override
  public final FbInjector getInjector()
  {
    return this.injector;
  }

  public final <S> Provider<S> getProvider(Class<S> type)
  {
    return this.injector.getProvider(type);
  }

  @Override
  public final <S> Provider<S> getAnnotatedProvider(Class<S> type, Class<? extends Annotation> annotation)
  {
    return this.injector.getAnnotatedProvider(type, annotation);
  }

  public final <S> Provider<S> getProvider(Key<S> key)
  {
    return this.injector.getProvider(key);
  }

  public final <S> Lazy<S> getLazy(Class<S> type)
  {
    return this.injector.getLazy(type);
  }

  public final <S> Lazy<S> getAnnotatedLazy(Class<S> type, Class<? extends Annotation> annotation)
  {
    return this.injector.getAnnotatedLazy(type, annotation);
  }

  public final <S> Lazy<S> getLazy(Key<S> key)
  {
    return this.injector.getLazy(key);
  }

  public final <S> Provider<S> getScopeAwareProvider(Class<S> type)
  {
    return this.injector.getScopeAwareProvider(type);
  }

  @Override
  public final <S> Provider<S> getScopeAwareProvider(Key<S> key)
  {
    return this.injector.getScopeAwareProvider(key);
  }

  @Override
  public final <S> S getInstance(Class<S> type)
  {
    return this.injector.getInstance(type);
  }

  @Override
  public final <S> S getAnnotatedInstance(Class<S> type, Class<? extends Annotation> annotation)
  {
    return this.injector.getAnnotatedInstance(type, annotation);
  }

  /**
   * The Key forms take a ready-built Key rather than building one from a class and annotation.
   */
  public final <S> S getInstance(Key<S> key)
  {
    return this.injector.getInstance(key);
  }

  public final <T> boolean hasAnnotatedBinding(Class<T> type, Class<? extends Annotation> annotation)
  {
    return this.injector.hasAnnotatedBinding(type, annotation);
  }

  public final boolean hasBinding(Key<?> key)
  {
    return this.injector.hasBinding(key);
  }

  /**
   * Returns whatever map the injector returns, with no copy made here.
   */
  public final Map<Class<? extends Module>, Binder> getModuleBinders()
  {
    return this.injector.getModuleBinders();
  }

  @Override
  public final FbInjector getBaseInjector()
  {
    return this.injector.getBaseInjector();
  }

  public final FbInjector getModuleInjector(Class<? extends Module> moduleClass)
  {
    return this.injector.getModuleInjector(moduleClass);
  }
}
