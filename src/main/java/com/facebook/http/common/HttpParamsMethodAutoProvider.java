/*
 * Assembles HttpParams along a fixed path: the TriState bound under IsReducedTimeoutEnabled is
 * turned into a SocketConfig by FbHttpModule.createSocketConfig.
 */
package com.facebook.http.common;

import com.facebook.common.util.TriState;
import com.facebook.config.server.String_UserAgentStringMethodAutoProvider;
import com.facebook.http.annotations.IsReducedTimeoutEnabled;
import com.facebook.http.config.NetworkConfigUpdater;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import org.apache.http.params.HttpParams;

/**
 * Provides the client HttpParams that FbHttpModule builds from the socket timeouts, the user agent
 * and the network config; a new set of params on each call.
 */
public class HttpParamsMethodAutoProvider extends AbstractProvider<HttpParams> {
  public static HttpParams getInstance(InjectorLike injector) {
    // Arguments are resolved left to right: the TriState and socket config, then the user agent,
    // then NetworkConfigUpdater, whose first call may create the shared updater.
    return FbHttpModule.createHttpParams(
        FbHttpModule.createSocketConfig(
            injector.getInstance(TriState.class, IsReducedTimeoutEnabled.class)),
        String_UserAgentStringMethodAutoProvider.getInstance(injector),
        NetworkConfigUpdater.getInstance(injector));
  }

  @Override
  public HttpParams get() {
    return getInstance(this);
  }
}
