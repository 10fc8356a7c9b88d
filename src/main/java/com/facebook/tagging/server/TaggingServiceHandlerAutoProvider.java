/*
 * Passes itself as the injector to each getInstance, so the handler's methods and config come from
 * this provider's injector. The runner is passed as a provider.
 */
package com.facebook.tagging.server;

import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;

/**
 * Builds a TaggingServiceHandler from the injector; the binding scopes it per context.
 */
public final class TaggingServiceHandlerAutoProvider extends AbstractProvider<TaggingServiceHandler> {
  @Override
  public final TaggingServiceHandler get() {
    return new TaggingServiceHandler(
        SingleMethodRunnerImpl.getProvider(this),
        FetchGroupMembersMethod.getInstance(this),
        TagSearchMethod.getInstance(this));
  }
}
