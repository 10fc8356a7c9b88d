/*
 * Hands out the shared draft database helper, passing itself as the injector.
 */
package com.facebook.composer.publish.cache.db;

import com.facebook.inject.AbstractProvider;

public final class DbComposerHandlerAutoProvider extends AbstractProvider<DbComposerHandler> {
  @Override
  public final DbComposerHandler get() {
    return DbComposerHandler.getInstance(this);
  }
}
