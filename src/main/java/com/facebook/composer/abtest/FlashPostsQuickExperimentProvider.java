/*
 * A Lazy handle that looks up the singleton FlashPostsQuickExperiment only when get is first
 * called. It keeps only the injector it was given.
 */
package com.facebook.composer.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Lazy handed out by FlashPostsQuickExperiment.getLazy: the experiment is looked up on first get.
 */
public class FlashPostsQuickExperimentProvider implements Lazy<FlashPostsQuickExperiment> {
  /**
   * The injector is kept rather than the experiment, so nothing is resolved when the provider is
   * built.
   */
  private final InjectorLike injector;

  FlashPostsQuickExperimentProvider(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final FlashPostsQuickExperiment get() {
    // Each get goes through the injector's scope-unaware injector to
    // FlashPostsQuickExperiment.getInstance. No result is cached in this class.
    return FlashPostsQuickExperiment.getInstance(injector.getInjector().getScopeUnawareInjector());
  }
}
