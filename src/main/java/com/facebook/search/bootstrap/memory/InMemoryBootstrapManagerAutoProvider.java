/*
 * Every get() delegates to InMemoryBootstrapManager.getInstance, passing this provider as its
 * argument.
 */
package com.facebook.search.bootstrap.memory;

import com.facebook.inject.AbstractProvider;

/**
 * Hands out the singleton in-memory bootstrap manager.
 */
public final class InMemoryBootstrapManagerAutoProvider extends AbstractProvider<InMemoryBootstrapManager> {
  @Override
  public final InMemoryBootstrapManager get() {
    return InMemoryBootstrapManager.getInstance(this);
  }
}
