/*
 * Wraps the injector in a javax.inject Provider for ReactionPhotosHandler, so the lookup waits
 * until get is called.
 */
package com.facebook.reaction.attachment.handler;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Asks ReactionPhotosHandler again on each get.
 */
public class Provider_ReactionPhotosHandler__com_facebook_reaction_attachment_handler_ReactionPhotosHandler__INJECTED_BY_TemplateInjector implements Provider<ReactionPhotosHandler> {
  private final InjectorLike injector;

  Provider_ReactionPhotosHandler__com_facebook_reaction_attachment_handler_ReactionPhotosHandler__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final ReactionPhotosHandler get() {
    // Whatever getInstance returns is handed straight back; this provider keeps no reference to
    // it.
    return ReactionPhotosHandler.getInstance(injector);
  }
}
