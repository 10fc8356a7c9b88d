/*
 * Looks up every address for a host name through the platform resolver, and provides one
 * injectable instance for callers such as AddressResolver.
 */
package com.facebook.mqtt;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableList;

import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DNSResolver {
  private static volatile DNSResolver instance;

  @Inject
  public DNSResolver() { }

  /**
   * Copies the array from InetAddress.getAllByName into an immutable list; a name that cannot be
   * resolved surfaces as UnknownHostException for the caller to map.
   */
  static com.google.common.collect.ImmutableList<InetAddress> resolveAllAddresses(String host)
      throws UnknownHostException {
    return ImmutableList.copyOf(InetAddress.getAllByName(host));
  }

  public static DNSResolver getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      synchronized (DNSResolver.class) {
        if (instance == null) {
          if (injectorLike != null) {
            ScopeSet scopeSet = ScopeSet.get();
            byte scopeState = scopeSet.pushScope();
            try {
              InjectorThreadStack stack =
                  injectorLike.getInstance(SingletonScope.class).enterScope();
              try {
                // The injector is fetched but not used, since the resolver has no dependencies;
                // construction still runs inside the singleton scope, as in the other providers.
                injectorLike.getInjector();
                instance = createInstance();
              } finally {
                SingletonScope.exitScope(stack);
              }
            } finally {
              scopeSet.popScope(scopeState);
            }
          }
        }
      }
    }
    return instance;
  }

  private static DNSResolver createInstance() {
    return new DNSResolver();
  }
}
