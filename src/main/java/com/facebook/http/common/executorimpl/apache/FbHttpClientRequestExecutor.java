/*
 * Adapts one Apache HttpClient to the HttpRequestExecutor interface. getInstance builds the shared
 * executor lazily under double-checked locking, inside singleton scope, taking the client from
 * HttpClient_FallbackHttpClientMethodAutoProvider through the application injector. getLazy defers
 * even that step until first use, and reset drops idle pooled connections.
 */
package com.facebook.http.common.executorimpl.apache;

import com.facebook.http.common.HttpClient_FallbackHttpClientMethodAutoProvider;
import com.facebook.http.engine.HttpRequestExecutor;
import com.facebook.http.interfaces.RequestState;
import com.facebook.http.observer.HttpFlowStatistics;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

/**
 * The Apache engine: sends each request through one Apache HttpClient, which pools its
 * connections.
 */
@Singleton
public class FbHttpClientRequestExecutor implements HttpRequestExecutor {
  /**
   * volatile, so the unsynchronized first check sees a fully constructed executor.
   */
  private static volatile FbHttpClientRequestExecutor instance;

  private final HttpClient httpClient;

  @Inject
  public FbHttpClientRequestExecutor(HttpClient httpClient) {
    this.httpClient = httpClient;
  }

  public static FbHttpClientRequestExecutor getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FbHttpClientRequestExecutor.class) {
        // With no instance yet and a null injector, nothing is built and null is returned; a later
        // call that passes an injector builds the instance.
        if (instance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          // Scopes are entered here and left in reverse order in the finally blocks below, so a
          // failure while building leaves the thread's scope state as it was.
          byte oldScopeState = scopes.enterSingletonScope();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new FbHttpClientRequestExecutor(
                  HttpClient_FallbackHttpClientMethodAutoProvider.getInstance(
                      injector.getApplicationInjector()));
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopes.restore(oldScopeState);
          }
        }
      }
    }
    return instance;
  }

  /** The executor, created on the first get. */
  public static Lazy<HttpRequestExecutor> getLazy(final InjectorLike injector) {
    // Nothing is created until the Lazy is first read, and then the executor shared through
    // getInstance is returned.
    return ProviderLazy.create(new Provider<HttpRequestExecutor>() {
      @Override
      public HttpRequestExecutor get() {
        return getInstance(injector);
      }
    }, injector.getInjector().getLazyInjector());
  }

  @Override
  public HttpResponse execute(
      HttpUriRequest request,
      RequestState requestState,
      HttpContext context,
      HttpFlowStatistics flowStatistics) throws IOException {
    // Only the request and the context reach Apache; an IOException from the client propagates
    // unchanged.
    return httpClient.execute(request, context);
  }

  /** Closes the pooled connections, so the next request opens a new one. */
  @Override
  public void reset() {
    // An idle time of 0 ms closes every connection that is idle at this moment; connections in use
    // stay open.
    httpClient.getConnectionManager().closeIdleConnections(0, TimeUnit.MILLISECONDS);
  }

  @Override
  public String getEngineName() {
    return "Apache";
  }

  @Override
  public boolean isAvailable() {
    // Always true, since the Apache client needs no setup that could fail.
    return true;
  }
}
