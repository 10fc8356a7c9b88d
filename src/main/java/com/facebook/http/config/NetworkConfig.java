/*
 * Two read-only queries; NetworkConfigUpdater implements both, and its proxy answer changes as the
 * system reports new settings.
 */
package com.facebook.http.config;

import org.apache.http.HttpHost;

import javax.annotation.Nullable;

/**
 * How the app's http client reaches the network: through which proxy, if any, and whether server
 * certificates are verified.
 */
public interface NetworkConfig {
  @Nullable
  HttpHost getProxy();

  boolean shouldVerifySslCertificates();
}
