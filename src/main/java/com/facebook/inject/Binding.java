/*
 * Mutable holder that a binder fills and that FbInjectorImpl reads when it turns each binding into
 * a provider.
 */
package com.facebook.inject;

import com.google.inject.Key;

import java.lang.annotation.Annotation;

import javax.inject.Provider;

/**
 * One binding made by a module: its key and what supplies it (a provider, or another key that it
 * links to), with its scope.
 */
public class Binding<T>
{
  private Key<T> key;
  private Provider<? extends T> provider;
  /**
   * Checked before provider: when set, the binding resolves through this key on every get and the
   * provider is ignored.
   */
  private Key<? extends T> linkedKey;
  /**
   * An annotation type that FbInjectorImpl looks up in its scopes map; an unmapped one fails when
   * the injector is built.
   */
  private Class<? extends Annotation> scope;
  /**
   * Only consulted when scope is null, where it stands for javax.inject.Singleton.
   */
  private boolean singleton;
  private boolean isDefault;

  public final Key<T> getKey()
  {
    return this.key;
  }

  public final void setKey(Key<T> key)
  {
    this.key = key;
  }

  public final Provider<? extends T> getProvider()
  {
    return this.provider;
  }

  public final void setProvider(Provider<? extends T> provider)
  {
    this.provider = provider;
  }

  public final Key<? extends T> getLinkedKey()
  {
    return this.linkedKey;
  }

  public final void setLinkedKey(Key<? extends T> linkedKey)
  {
    this.linkedKey = linkedKey;
  }

  public final Class<? extends Annotation> getScope()
  {
    return this.scope;
  }

  public final void setScope(Class<? extends Annotation> scope)
  {
    this.scope = scope;
  }

  public final boolean isSingleton()
  {
    return this.singleton;
  }

  /**
   * One-way: nothing clears the flag, the same as with setDefault.
   */
  public final void setSingleton()
  {
    this.singleton = true;
  }

  /**
   * A default binding gives way to any other binding of its key.
   */
  public final boolean isDefault()
  {
    return this.isDefault;
  }

  public final void setDefault()
  {
    this.isDefault = true;
  }
}
