/*
 * Returns a fixed set of six gatekeeper names through GatekeeperSetProvider. The provider has no
 * dependencies, so getInstance simply constructs a new one each time.
 */
package com.facebook.http.config;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.http.config reads, so their values are fetched.
 */
public class HttpGateKeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public HttpGateKeeperSetProvider() {
  }

  public static HttpGateKeeperSetProvider getInstance() {
    return new HttpGateKeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // ImmutableSet.of keeps this order and would drop a repeated name; reading a further
    // gatekeeper means adding its string here.
    return ImmutableSet.of("android_cold_start_udp_priming", "android_full_network_state", "android_log_network_requests", "fbandroid_reduced_socket_timeout", "fbandroid_ssl_cache_enabled", "fbandroid_use_streaming_batch_json_parser");
  }
}
