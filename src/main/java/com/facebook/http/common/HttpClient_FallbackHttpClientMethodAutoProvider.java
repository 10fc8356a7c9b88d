/*
 * Adapts FbHttpModule.createFallbackHttpClient to the injector: the static getInstance resolves
 * the user agent string first and passes it in, and get runs the same path.
 */
package com.facebook.http.common;

import com.facebook.config.server.String_UserAgentStringMethodAutoProvider;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import org.apache.http.client.HttpClient;

/**
 * Provides a new @FallbackHttpClient from FbHttpModule on each call.
 */
public class HttpClient_FallbackHttpClientMethodAutoProvider extends AbstractProvider<HttpClient> {
  public static HttpClient getInstance(InjectorLike injector) {
    return FbHttpModule.createFallbackHttpClient(
        String_UserAgentStringMethodAutoProvider.getInstance(injector));
  }

  @Override
  public HttpClient get() {
    // AbstractProvider is itself an InjectorLike, so this provider can serve as the injector that
    // getInstance reads from.
    return getInstance(this);
  }
}
