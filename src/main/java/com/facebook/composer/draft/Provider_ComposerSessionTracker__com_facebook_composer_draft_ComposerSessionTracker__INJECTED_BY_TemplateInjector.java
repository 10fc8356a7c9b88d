/*
 * An adapter serving ComposerSessionTracker as both a Provider and a Lazy. Every get resolves
 * through ComposerSessionTracker.getInstance, using the one injector stored when the adapter was
 * made.
 */
package com.facebook.composer.draft;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import javax.inject.Provider;

/**
 * Hands out the singleton ComposerSessionTracker, made through the injector on first use.
 */
public class Provider_ComposerSessionTracker__com_facebook_composer_draft_ComposerSessionTracker__INJECTED_BY_TemplateInjector implements Provider<ComposerSessionTracker>, Lazy<ComposerSessionTracker> {
  private final InjectorLike injector;

  public Provider_ComposerSessionTracker__com_facebook_composer_draft_ComposerSessionTracker__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final ComposerSessionTracker get() {
    return ComposerSessionTracker.getInstance(injector);
  }
}
