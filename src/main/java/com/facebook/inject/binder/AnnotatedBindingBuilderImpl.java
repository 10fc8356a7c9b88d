/*
 * Each builder call changes the binding it wraps and returns the same builder, so calls can be
 * chained in one expression.
 */
package com.facebook.inject.binder;

import com.facebook.inject.Binding;
import com.google.inject.Key;
import com.google.inject.util.Providers;

import java.lang.annotation.Annotation;

import javax.inject.Provider;

/**
 * Writes each step straight into the Binding that the binder has already recorded.
 */
public class AnnotatedBindingBuilderImpl<T>
  implements AnnotatedBindingBuilder<T>
{
  private final Binding<T> binding;

  public AnnotatedBindingBuilderImpl(Binding<T> binding)
  {
    this.binding = binding;
  }

  @Override
  public final LinkedBindingBuilder<T> annotatedWith(Class<? extends Annotation> annotation)
  {
    // Keeps the type and swaps only the annotation, so a second call leaves just the last
    // annotation.
    this.binding.setKey(Key.get(this.binding.getKey().getTypeLiteral(), annotation));
    return this;
  }

  @Override
  public final LinkedBindingBuilder<T> toProvider(Provider<? extends T> provider)
  {
    this.binding.setProvider(provider);
    return this;
  }

  @Override
  public final LinkedBindingBuilder<T> toInstance(T instance)
  {
    // Providers.of wraps the instance in a provider that returns that same object on every get.
    this.binding.setProvider(Providers.of(instance));
    return this;
  }

  @Override
  public final LinkedBindingBuilder<T> to(Class<? extends T> implementation)
  {
    // Records the implementation's unannotated key as a link rather than setting a provider.
    this.binding.setLinkedKey(Key.get(implementation));
    return this;
  }

  @Override
  public final void inScope(Class<? extends Annotation> scopeAnnotation)
  {
    this.binding.setScope(scopeAnnotation);
  }

  @Override
  public final void in(Class<? extends Annotation> scopeAnnotation)
  {
    // in is another name for inScope and records the same scope annotation.
    inScope(scopeAnnotation);
  }
}
