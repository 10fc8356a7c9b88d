/*
 * Chooses the socket factory for HTTP connections. The first call to getSocketFactory tries once
 * to build the ticket-enabled factory and remembers the outcome; every later call returns that
 * factory or, when building failed, the caller's fallback. getInstance builds the shared helper
 * lazily inside the injector's singleton scope.
 */
package com.facebook.ssl;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ssl.openssl.TicketEnabledOpenSSLSocketFactory;

import java.security.GeneralSecurityException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.http.conn.scheme.SocketFactory;

/**
 * Hands out the session-ticket OpenSSL socket factory, made once and shared, in place of a given
 * factory; where it cannot be made, the given factory is used as it is.
 */
@Singleton
public class SSLSocketFactoryHelper {
  private static volatile SSLSocketFactoryHelper instance;

  @Nullable private SocketFactory openSslSocketFactory;
  /**
   * Set before the attempt, so a failed construction is never retried and later calls go straight
   * to the fallback.
   */
  private boolean openSslSocketFactoryTried;

  @Inject
  public SSLSocketFactoryHelper() {
  }

  /** The OpenSSL factory, or the fallback (which may be null) when it cannot be made. */
  @Nullable
  public synchronized SocketFactory getSocketFactory(@Nullable SocketFactory fallback) {
    // The method is synchronized, so concurrent first callers cannot build two factories.
    if (!openSslSocketFactoryTried) {
      openSslSocketFactoryTried = true;
      try {
        openSslSocketFactory = new TicketEnabledOpenSSLSocketFactory();
      } catch (GeneralSecurityException e) {
        openSslSocketFactory = null;
      }
    }
    return openSslSocketFactory != null ? openSslSocketFactory : fallback;
  }

  public final SocketFactory wrap(SocketFactory socketFactory) {
    return getSocketFactory(socketFactory);
  }

  /**
   * Double-checked locking on the volatile field. If the injector is null and no instance exists
   * yet, null is returned and nothing is cached.
   */
  public static SSLSocketFactoryHelper getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (SSLSocketFactoryHelper.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // Scope state is saved before the singleton scope is entered and restored in the outer
          // finally, so the caller's scopes survive even if construction throws.
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new SSLSocketFactoryHelper();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return instance;
  }
}
