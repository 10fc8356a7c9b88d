/*
 * Provider glue for the user agent string. Every path builds a new UserAgentFactory, so the agent
 * is worked out again on each request.
 */
package com.facebook.config.server;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Supplies the @UserAgentString value, the user agent that UserAgentFactory builds.
 */
public final class String_UserAgentStringMethodAutoProvider extends AbstractProvider<String> {
  @Override
  public final String get() {
    // Passes itself as the injector, since AbstractProvider is an InjectorLike.
    return getInstance(this);
  }

  public static String getInstance(InjectorLike injector) {
    return UserAgentFactory.getInstance(injector).getUserAgent();
  }

  /**
   * The returned provider captures the injector and builds a fresh agent on each get.
   */
  public static Provider<String> getProvider(final InjectorLike injector) {
    return new Provider<String>() {
      @Override
      public String get() {
        return getInstance(injector);
      }
    };
  }
}
