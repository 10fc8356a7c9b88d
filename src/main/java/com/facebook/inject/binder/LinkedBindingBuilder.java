/*
 * The link methods return the builder so they can be chained, while the scope methods return void
 * and so end a chain.
 */
package com.facebook.inject.binder;

import java.lang.annotation.Annotation;

import javax.inject.Provider;

/**
 * Says what supplies a binding: a provider, an instance or another bound class; then its scope.
 */
public interface LinkedBindingBuilder<T>
{
  LinkedBindingBuilder<T> toProvider(Provider<? extends T> provider);

  LinkedBindingBuilder<T> toInstance(T instance);

  LinkedBindingBuilder<T> to(Class<? extends T> implementation);

  void inScope(Class<? extends Annotation> scopeAnnotation);

  void in(Class<? extends Annotation> scopeAnnotation);
}
