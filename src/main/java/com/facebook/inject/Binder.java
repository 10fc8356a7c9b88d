/*
 * Declares both halves of module configuration: the calls a module makes to bind keys, scopes,
 * multibindings, key bookkeeping and module links, and the getters that read the gathered result
 * back afterwards. Each bind form returns a builder for choosing the target after the key is
 * fixed; the Key form returns the narrower LinkedBindingBuilder instead of an
 * AnnotatedBindingBuilder.
 */
package com.facebook.inject;

import com.facebook.inject.binder.AnnotatedBindingBuilder;
import com.facebook.inject.binder.LinkedBindingBuilder;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects bindings, scopes and module links while modules configure; the get methods expose the
 * result.
 */
public abstract interface Binder
{
  public abstract <T> AnnotatedBindingBuilder<T> bind(Class<T> type);

  public abstract <T> AnnotatedBindingBuilder<T> bind(TypeLiteral<T> typeLiteral);

  public abstract <T> LinkedBindingBuilder<T> bind(Key<T> key);

  public abstract void bindAssistedProvider(Class<? extends AssistedProvider> providerClass);

  public abstract void bindScope(Class<? extends Annotation> annotation, Scope scope);

  public abstract <T> void addAnnotatedKey(Class<T> type, Class<? extends Annotation> annotation);

  /**
   * Like bind(Class), but the binding is marked singleton.
   */
  public abstract <T> AnnotatedBindingBuilder<T> bindSingleton(Class<T> type);

  /**
   * Like bind(Class), but the binding gives way to any other binding of the same key.
   */
  public abstract <T> AnnotatedBindingBuilder<T> bindDefault(Class<T> type);

  public abstract <T> void declareMultiBinding(Class<T> type);

  public abstract <T> void addExposedKey(Class<T> type);

  public abstract <T> void addRequiredKey(Class<T> type);

  /**
   * Names a library module by class; BinderImpl.install refuses LibraryModule instances, so with
   * that implementation this is the only way to add one.
   */
  public abstract void requireLibraryModule(Class<? extends LibraryModule> moduleClass);

  public abstract void install(PrivateModule module);

  public abstract List<Binding> getBindings();

  public abstract List<ComponentBinding> getComponentBindings();

  public abstract Set<Key> getProvidedKeys();

  public abstract Map<Key, MultiBinding> getMultiBindings();

  public abstract Set<Key> getExposedKeys();

  public abstract Set<Key> getRequiredKeys();

  public abstract Set<Class<? extends PrivateModule>> getPrivateModuleClasses();

  public abstract Set<Class<? extends LibraryModule>> getLibraryModuleClasses();

  public abstract List<PrivateModule> getInstalledModules();

  /**
   * In BinderImpl this set joins the required library classes and the installed private module
   * classes.
   */
  public abstract Set<Class<? extends Module>> getAllModuleClasses();

  public abstract Map<Class<? extends Annotation>, Scope> getScopes();
}
