/*
 * Defers getting the ProducerSequenceBuilder until get is called. Each get resolves it through the
 * injector's scope-unaware injector, and the result is never stored here.
 */
package com.facebook.imagepipeline.producers;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Lazy handed out by ProducerSequenceBuilder.getLazy: each get returns the shared builder.
 */
public class Provider_ProducerSequenceBuilder__com_facebook_imagepipeline_producers_ProducerSequenceBuilder__INJECTED_BY_TemplateInjector implements Lazy<ProducerSequenceBuilder> {
  /**
   * This field is the provider's only state, and every get reads it again.
   */
  private final InjectorLike injector;

  Provider_ProducerSequenceBuilder__com_facebook_imagepipeline_producers_ProducerSequenceBuilder__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final ProducerSequenceBuilder get() {
    return ProducerSequenceBuilder.getInstance(injector.getInjector().getScopeUnawareInjector());
  }
}
