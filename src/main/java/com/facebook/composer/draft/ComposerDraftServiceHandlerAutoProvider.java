/*
 * Each get makes a new ComposerDraftServiceHandler from a Lazy DbComposerHandler and the
 * injector's FbObjectMapper. Nothing is cached here.
 */
package com.facebook.composer.draft;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.composer.publish.cache.db.DbComposerHandler;
import com.facebook.inject.AbstractProvider;

/**
 * Builds a ComposerDraftServiceHandler; the database handler is taken lazily, so it is only made
 * when a draft is read or written.
 */
public final class ComposerDraftServiceHandlerAutoProvider extends AbstractProvider<ComposerDraftServiceHandler> {
  @Override
  public final ComposerDraftServiceHandler get() {
    return new ComposerDraftServiceHandler(getLazy(DbComposerHandler.class), FbObjectMapper.getInstance(this));
  }
}
