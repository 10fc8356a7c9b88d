/*
 * Wraps the injector in a javax.inject Provider for ReactionSinglePhotoHandler, so the lookup
 * waits until get is called.
 */
package com.facebook.reaction.attachment.handler;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Asks ReactionSinglePhotoHandler again on each get.
 */
public class Provider_ReactionSinglePhotoHandler__com_facebook_reaction_attachment_handler_ReactionSinglePhotoHandler__INJECTED_BY_TemplateInjector implements Provider<ReactionSinglePhotoHandler> {
  private final InjectorLike injector;

  Provider_ReactionSinglePhotoHandler__com_facebook_reaction_attachment_handler_ReactionSinglePhotoHandler__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final ReactionSinglePhotoHandler get() {
    // Whatever getInstance returns is handed straight back; this provider keeps no reference to
    // it.
    return ReactionSinglePhotoHandler.getInstance(injector);
  }
}
