/*
 * Holds only the injector and resolves the transcoder on each get by passing the scope-unaware
 * injector to WebpTranscoder.getInstance, which ignores it and returns its lazily built single
 * instance.
 */
package com.facebook.bitmaps;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Lazy handed out by WebpTranscoder.getLazy: each get returns the shared transcoder.
 */
public class Provider_WebpTranscoder__com_facebook_bitmaps_WebpTranscoder__INJECTED_BY_TemplateInjector implements Lazy<WebpTranscoder> {
  private final InjectorLike injector;

  Provider_WebpTranscoder__com_facebook_bitmaps_WebpTranscoder__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final WebpTranscoder get() {
    return WebpTranscoder.getInstance(injector.getInjector().getScopeUnawareInjector());
  }
}
