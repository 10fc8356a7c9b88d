/*
 * Builds the SSL socket factory adapter used by the MQTT code, from one lazily created helper
 * shared across the process. getInstance builds the helper from the injector with a default
 * executor, a socket factory helper and a verifier. createAdapter asks the helper for a socket
 * factory and wraps it in an Apache-based adapter when one comes back. Otherwise it uses the JVM
 * default SSL socket factory together with the verifier. Both adapters get the same executor.
 */
package com.facebook.mqtt;

import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ssl.SSLSocketFactoryHelper;
import com.facebook.ssl.openssl.TicketEnabledOpenSSLSocketFactory;
import com.facebook.ssl.socket.SSLVerifier;

import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.conn.scheme.SocketFactory;

@Singleton
public class SSLSocketFactoryAdapterHelper {
  private static volatile SSLSocketFactoryAdapterHelper instance;
  private final ExecutorService executorService;
  private final SSLSocketFactoryHelper socketFactoryHelper;
  private final SSLVerifier verifier;

  private static SSLSocketFactoryAdapterHelper createInstance(InjectorLike like) {
    return new SSLSocketFactoryAdapterHelper(
        (ExecutorService) ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(like),
        SSLSocketFactoryHelper.getInstance(like),
        SSLVerifier.getInstance(like));
  }

  // Lazily creates the singleton inside the singleton scope.
  public static SSLSocketFactoryAdapterHelper getInstance(@Nullable InjectorLike like) {
    // The unlocked first check skips the lock once the volatile field is set, and the second check
    // inside the lock keeps two threads from both creating it; if nothing exists yet and like is
    // null, null is returned.
    if (instance == null) {
      synchronized (SSLSocketFactoryAdapterHelper.class) {
        if (instance == null && like != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          // The scope state is restored in finally blocks, so a failure during construction still
          // leaves the thread's scopes as they were; exitScope runs before restoreState, undoing
          // the steps in reverse order.
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                like.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(like.getInjector());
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

  @Inject
  public SSLSocketFactoryAdapterHelper(
      @DefaultExecutorService ExecutorService executorService,
      SSLSocketFactoryHelper socketFactoryHelper,
      SSLVerifier verifier) {
    this.executorService = executorService;
    this.socketFactoryHelper = socketFactoryHelper;
    this.verifier = verifier;
  }

  public final SSLSocketFactoryAdapter createAdapter() {
    // A null fallback is passed, and a non-null result is cast to
    // TicketEnabledOpenSSLSocketFactory, so the helper must return that type or the cast throws
    // ClassCastException.
    SocketFactory factory = socketFactoryHelper.getSocketFactory((SocketFactory) null);
    if (factory != null) {
      return new ApacheSSLSocketFactoryAdapter(
        executorService,
        (TicketEnabledOpenSSLSocketFactory) factory);
    } else {
      // Taken only when the helper yields no factory, and only this adapter receives the verifier.
      return new JavaSSLSocketFactoryAdapter(
        executorService,
        (SSLSocketFactory) SSLSocketFactory.getDefault(),
        verifier);
    }
  }
}
