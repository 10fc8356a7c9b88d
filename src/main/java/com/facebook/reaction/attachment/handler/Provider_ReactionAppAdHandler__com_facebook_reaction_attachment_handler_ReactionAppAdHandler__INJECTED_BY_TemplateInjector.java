/*
 * Wraps the injector in a javax.inject Provider for ReactionAppAdHandler, so the lookup waits
 * until get is called.
 */
package com.facebook.reaction.attachment.handler;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Asks ReactionAppAdHandler again on each get.
 */
public class Provider_ReactionAppAdHandler__com_facebook_reaction_attachment_handler_ReactionAppAdHandler__INJECTED_BY_TemplateInjector implements Provider<ReactionAppAdHandler> {
  private final InjectorLike injector;

  Provider_ReactionAppAdHandler__com_facebook_reaction_attachment_handler_ReactionAppAdHandler__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final ReactionAppAdHandler get() {
    // Whatever getInstance returns is handed straight back; this provider keeps no reference to
    // it.
    return ReactionAppAdHandler.getInstance(injector);
  }
}
