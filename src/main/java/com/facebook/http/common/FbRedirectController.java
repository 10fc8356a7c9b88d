package com.facebook.http.common;

import android.annotation.SuppressLint;

import com.facebook.common.util.TriState;
import com.facebook.debug.log.BLog;
import com.facebook.http.annotations.MaxRedirects;
import com.facebook.http.engine.HttpRequestExecutor;
import com.facebook.http.interfaces.RequestState;
import com.facebook.http.observer.HttpFlowStatistics;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Optional;

import java.io.IOException;
import java.net.URI;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.RedirectHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.ClientParamsStack;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * Executes http requests and processes redirects internally.
 */
@SuppressLint("Deprecated")
@Singleton
public class FbRedirectController {
  private static volatile FbRedirectController instance;
  private static final Class<?> logClass = FbRedirectController.class;
  private final RequestFlowStateController requestFlowStateController;
  private final int maxRedirects;
  private final HttpParams params;

  /**
   * Returns null while no instance exists and the injector is null; a later call with an injector
   * still creates it. The double check under the class lock builds the instance at most once.
   */
  public static FbRedirectController getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FbRedirectController.class) {
        if (instance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          // Singleton scope is entered before creation and restored in the finally blocks, in
          // reverse order, so a failing create leaves the thread's scope state unchanged.
          byte oldScopeState = scopes.enterSingletonScope();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = create(injector.getApplicationInjector());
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

  private static FbRedirectController create(InjectorLike injector) {
    return new FbRedirectController(
        Integer_MaxRedirectsMethodAutoProvider.getMaxRedirects(),
        HttpParamsMethodAutoProvider.getInstance(injector),
        RequestFlowStateController.getInstance(injector));
  }

  @Inject
  public FbRedirectController(
      @MaxRedirects Integer maxRedirects,
      HttpParams params,
      RequestFlowStateController requestFlowStateController) {

    this.maxRedirects = maxRedirects;
    this.params = params;
    this.requestFlowStateController = requestFlowStateController;
  }

  /**
   * Executes a request through the state controller and follows redirects requested by the
   * redirect handler, up to the configured maximum number of redirects.
   *
   * @param request The request to be executed
   * @param requestState The state of the request
   * @param externalConnExecutor The executor for the connection
   * @param redirectHandler A redirect handler to decide if we should redirect
   * @param parent A context that acts as the parent for all of the contexts
   * @param httpFlowStats Statistics passed on to the state controller
   * @return The final, non-redirected response.
   */
  public final HttpResponse executeWithRedirects(
      HttpUriRequest request,
      RequestState requestState,
      HttpRequestExecutor externalConnExecutor,
      RedirectHandler redirectHandler,
      HttpContext parent,
      Optional<List<HttpFlowStatistics>> httpFlowStats) throws IOException {
    // now potentially loop for redirects
    int redirectCount = 0;
    HttpUriRequest currentRequest = request;
    // The loop runs maxRedirects + 1 times, so with maxRedirects = 2 there is the first request
    // plus up to two redirects; a third redirect ends in RedirectsNotCompletedException.
    while (redirectCount <= maxRedirects) {
      // UNSET marks that the redirect decision was never reached, which only happens when
      // shouldFollowRedirect or the handler throws.
      TriState doRedirect = TriState.UNSET;
      // need a new context for every request / redirect.
      HttpContext newContext = new BasicHttpContext(parent);

      // now actually execute the call and get any response.
      HttpResponse response = requestFlowStateController.execute(
          currentRequest,
          requestState,
          newContext,
          externalConnExecutor,
          httpFlowStats);

      HttpUriRequest redirectRequest;
      try {
        // now see if we got redirected.
        doRedirect = TriState.valueOf(shouldFollowRedirect(currentRequest)
            && redirectHandler.isRedirectRequested(response, newContext));

        if (!doRedirect.asBoolean()) {
          return response;
        }
        redirectRequest = getRedirectRequest(response, newContext, redirectHandler);
        logRedirect(currentRequest, redirectRequest);
      } finally {
        // consume the response unless it is handed back to the caller
        if (!doRedirect.isSet() || doRedirect.asBoolean()) {
          consumeResponse(response);
        }
      }

      // Reached only after a redirect request was built; a failure in getRedirectRequest
      // propagates after the response has been consumed.
      redirectCount++;
      currentRequest = redirectRequest;
    }
    // Also thrown when maxRedirects is negative, since the loop body never runs.
    throw new RedirectsNotCompletedException();
  }

  private static void logRedirect(
      HttpUriRequest originalRequest,
      HttpUriRequest currentRequest) {
    BLog.debug(
        logClass,
        "request %s was redirected to %s",
        originalRequest.getURI().toString(),
        currentRequest.getURI().toString());
  }

  private static void consumeResponse(HttpResponse response) throws IOException {
    if (response != null &&
        response.getEntity() != null) {
      response.getEntity().consumeContent();
    }
  }

  private static HttpUriRequest getRedirectRequest(
      HttpResponse response,
      HttpContext newContext,
      RedirectHandler redirectHandler) throws ClientProtocolException {
    // A relative Location is rejected rather than resolved against the current request URI.
    URI uri;
    try {
      uri = redirectHandler.getLocationURI(response, newContext);
      // Only absolute redirect locations are accepted.
      if (!uri.isAbsolute()) {
        throw new ProtocolException("The specified URI must be absolute");
      }
    } catch (ProtocolException ex) {
      // Wraps the ProtocolException so callers see an IOException subtype, as the signature
      // requires.
      throw new ClientProtocolException(ex);
    }

    return createGetRequest(uri);
  }

  /**
   * Every redirect becomes a GET to the new URI; the original method, body and headers are not
   * carried over.
   */
  private static HttpUriRequest createGetRequest(URI uri) {
    // handle redirect - always into a GET
    final HttpUriRequest redirect = new HttpGet(uri);
    return redirect;
  }

  /**
   * Request params are stacked over the shared client params, so a per-request redirect setting
   * takes precedence.
   */
  private boolean shouldFollowRedirect(HttpRequest request) {
    return HttpClientParams.isRedirecting(
        new ClientParamsStack(
            null,
            params,
            request.getParams(),
            null));
  }
}
