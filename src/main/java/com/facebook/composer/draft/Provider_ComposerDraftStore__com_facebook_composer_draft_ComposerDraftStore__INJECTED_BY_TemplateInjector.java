/*
 * Lets the injector hand out a ComposerDraftStore both as a Provider and as a Lazy. Each get
 * defers to ComposerDraftStore.getInstance with the injector kept at construction.
 */
package com.facebook.composer.draft;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import javax.inject.Provider;

/**
 * Hands out the singleton ComposerDraftStore, made through the injector on first use.
 */
public class Provider_ComposerDraftStore__com_facebook_composer_draft_ComposerDraftStore__INJECTED_BY_TemplateInjector implements Provider<ComposerDraftStore>, Lazy<ComposerDraftStore> {
  private final InjectorLike injector;

  public Provider_ComposerDraftStore__com_facebook_composer_draft_ComposerDraftStore__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final ComposerDraftStore get() {
    return ComposerDraftStore.getInstance(injector);
  }
}
