/*
 * Holds the current proxy in a volatile field that updateProxy rewrites from the http.proxyHost
 * and http.proxyPort system properties. init must run to read the first value and to register a
 * receiver for PROXY_CHANGE_ACTION; until then getProxy returns null. getInstance builds the
 * shared object lazily.
 */
package com.facebook.http.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Proxy;

import com.facebook.common.init.INeedInit;
import com.facebook.inject.InjectorLike;

import org.apache.http.HttpHost;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * The network config: keeps the http proxy that it names in step with the device's proxy setting: read
 * at start, and again on each proxy change that the system broadcasts.
 */
@Singleton
public class NetworkConfigUpdater implements INeedInit, NetworkConfig {
  private static volatile NetworkConfigUpdater instance;

  private final Context context;
  @Nullable private volatile HttpHost proxy;

  NetworkConfigUpdater(Context context) {
    this.context = context;
  }

  public static NetworkConfigUpdater getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (NetworkConfigUpdater.class) {
        if (instance == null) {
          instance = new NetworkConfigUpdater(
              injector.getApplicationInjector().getInstance(Context.class).getApplicationContext());
        }
      }
    }
    return instance;
  }

  @Override
  public final void init() {
    updateProxy();
    // The first read comes before registration; after that, onReceive ignores the intent's
    // contents and rereads the properties.
    context.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context receiverContext, Intent intent) {
        updateProxy();
      }
    }, new IntentFilter(Proxy.PROXY_CHANGE_ACTION));
  }

  final void updateProxy() {
    String host = System.getProperty("http.proxyHost");
    String port = System.getProperty("http.proxyPort");
    // A missing or empty host means no proxy, and a missing or empty port means 80: host h with no
    // port gives h:80. A port that is not a number makes parseInt throw NumberFormatException.
    proxy = host == null || host.isEmpty()
        ? null
        : new HttpHost(host, port == null || port.isEmpty() ? 80 : Integer.parseInt(port));
  }

  /** The proxy the device sends http through, or null for none. */
  @Override
  @Nullable
  public final HttpHost getProxy() {
    return proxy;
  }

  /** The program has no setting that turns certificate checks off. */
  @Override
  public final boolean shouldVerifySslCertificates() {
    return true;
  }
}
