/*
 * Wraps the injector in a javax.inject Provider for ReactionRatingAttachmentHandler, so the lookup
 * waits until get is called.
 */
package com.facebook.reaction.attachment.handler;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Asks ReactionRatingAttachmentHandler again on each get.
 */
public class Provider_ReactionRatingAttachmentHandler__com_facebook_reaction_attachment_handler_ReactionRatingAttachmentHandler__INJECTED_BY_TemplateInjector implements Provider<ReactionRatingAttachmentHandler> {
  private final InjectorLike injector;

  Provider_ReactionRatingAttachmentHandler__com_facebook_reaction_attachment_handler_ReactionRatingAttachmentHandler__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final ReactionRatingAttachmentHandler get() {
    // Whatever getInstance returns is handed straight back to the caller; this provider keeps no
    // reference to it.
    return ReactionRatingAttachmentHandler.getInstance(injector);
  }
}
