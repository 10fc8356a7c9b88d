/*
 * Creates a new ManifestReader for every request, from the application injector's Context, and
 * never shares one; getLazy puts off that creation until first use.
 */
package com.facebook.common.manifest;

import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

import javax.inject.Provider;

/**
 * Builds a ManifestReader over the application context.
 */
public class ManifestReaderMethodAutoProvider extends AbstractProvider<ManifestReader> {
  public static ManifestReader getInstance(InjectorLike injector) {
    // The application injector is used so that the reader never takes a Context bound in a
    // narrower scope.
    return new ManifestReader(injector.getApplicationInjector().getInstance(Context.class));
  }

  public static Lazy<ManifestReader> getLazy(final InjectorLike injector) {
    // Nothing is built until the Lazy is resolved, and the scope-aware injector is passed along
    // with the provider.
    return ProviderLazy.create(new Provider<ManifestReader>() {
      @Override
      public ManifestReader get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  @Override
  public final ManifestReader get() {
    return getInstance(this);
  }
}
