/*
 * Turns each ApiMethod into one HTTP call. The method builds an ApiRequest, and toHttpRequest adds
 * the viewer's token and the base URI and picks POST, DELETE or GET. The HttpClient executes the
 * request, and the method reads the wrapped ApiResponse. The response is released in finally after
 * the method returns, and the base URI is recomputed from the preferences on every request, so a
 * settings change applies to the next call. One app-wide instance comes from getInstance, built by
 * createInstance.
 */
package com.facebook.http.protocol;

import android.content.Context;
import android.net.http.AndroidHttpClient;

import com.facebook.R;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Throwables;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

/**
 * Sends an ApiMethod's request to the API host and hands the answer to the method. The host is a
 * setting: the web server sandbox of the internal settings when their tier is the sandbox tier,
 * else the string resource api_base_uri. A request is made
 * as the current viewer, whose auth token is sent as "access_token" when there is one.
 */
@Singleton
public class SingleMethodRunnerImpl implements SingleMethodRunner {
  private static volatile SingleMethodRunnerImpl instance;

  private final HttpClient httpClient;
  private final ObjectMapper objectMapper;
  private final FbSharedPreferences preferences;
  private final String defaultBaseUri;
  /**
   * A provider rather than the manager itself, so the manager is looked up on every request rather
   * than once at construction.
   */
  private final Provider<ViewerContextManager> viewerContextManagerProvider;

  @Inject
  public SingleMethodRunnerImpl(HttpClient httpClient, ObjectMapper objectMapper,
      FbSharedPreferences preferences, Context context,
      Provider<ViewerContextManager> viewerContextManagerProvider) {
    this.httpClient = httpClient;
    this.objectMapper = objectMapper;
    this.preferences = preferences;
    // Read once at construction; only the preferences are read again on each request.
    this.defaultBaseUri = context.getString(R.string.api_base_uri);
    this.viewerContextManagerProvider = viewerContextManagerProvider;
  }

  @Override
  public final <PARAMS, RESULT> RESULT run(ApiMethod<PARAMS, RESULT> method, PARAMS params) {
    // Delegates with a null caller context; the request sent is identical.
    return run(method, params, null);
  }

  /**
   * A failed request or a method's checked exception is thrown unchecked. The answer goes to the
   * method as it came: each method checks the status itself (ApiResponse.checkResponseCode), since
   * some read an error status as a result. The caller context only tells who asked; the request is
   * the same without it.
   */
  @Override
  public final <PARAMS, RESULT> RESULT run(ApiMethod<PARAMS, RESULT> method, PARAMS params,
      @Nullable CallerContext callerContext) {
    // Stays null until the HTTP call returns, so a failure before that skips the release in
    // finally.
    ApiResponse response = null;
    try {
      ApiRequest request = method.getRequest(params);
      HttpResponse httpResponse = httpClient.execute(toHttpRequest(request));
      response = new ApiResponse(httpResponse, objectMapper);
      // Anything the method needs from the body must be read before it returns, because finally
      // then releases the entity.
      return method.getResponse(params, response);
    } catch (Exception e) {
      // Throwables.propagate rethrows RuntimeException and Error unchanged and wraps checked
      // exceptions, such as IOException, in a RuntimeException.
      throw Throwables.propagate(e);
    } finally {
      if (response != null) {
        // Runs whether the method returned or threw, so the entity is always released once a
        // response exists.
        response.consumeResponse();
      }
    }
  }

  private HttpUriRequest toHttpRequest(ApiRequest request) throws UnsupportedEncodingException {
    // A mutable copy is needed because the request's list is immutable and the token may be
    // appended to it.
    List<NameValuePair> parameters = new ArrayList<NameValuePair>(request.getParameters());
    ViewerContext viewerContext = viewerContextManagerProvider.get().getViewerContext();
    // With no viewer context, or a context without a token, the request goes out without
    // access_token.
    if (viewerContext != null && viewerContext.getAuthToken() != null) {
      parameters.add(new BasicNameValuePair("access_token", viewerContext.getAuthToken()));
    }
    // Plain concatenation: base "B/" plus relative path "me/friends" gives "B/me/friends".
    String uri = getBaseUri() + request.getRelativeUri();
    String method = request.getMethod();
    // Method names compare without regard to case, so "post" also works. POST sends the parameters
    // as a UTF-8 form body; DELETE and GET carry them in the query string.
    if ("POST".equalsIgnoreCase(method)) {
      HttpPost post = new HttpPost(uri);
      post.setEntity(new UrlEncodedFormEntity(parameters, "UTF-8"));
      return post;
    }
    String query = URLEncodedUtils.format(parameters, "UTF-8");
    // Uses & when the URI already has a query. For example, "B/me?fields=id" with parameter a=1
    // gives "B/me?fields=id&a=1". With no parameters the URI is unchanged.
    String uriWithQuery = query.length() == 0 ? uri : uri + (uri.indexOf('?') < 0 ? "?" : "&") + query;
    if ("DELETE".equalsIgnoreCase(method)) {
      return new HttpDelete(uriWithQuery);
    }
    if ("GET".equalsIgnoreCase(method)) {
      return new HttpGet(uriWithQuery);
    }
    // Any other method, such as PUT, is rejected. run rethrows this exception unchanged because it
    // is unchecked.
    throw new IllegalArgumentException("Unsupported HTTP method " + method);
  }

  private String getBaseUri() {
    return getBaseUri(preferences, defaultBaseUri);
  }

  /**
   * The API host with a trailing slash, so relative paths such as "123/tags" join to it: the
   * sandbox host (e.g. "127.0.0.1:8080") when the sandbox tier is chosen and a sandbox is set.
   */
  public static String getBaseUri(FbSharedPreferences preferences, String defaultBaseUri) {
    String base = defaultBaseUri;
    String sandbox = preferences.getString(InternalHttpPrefKeys.WEB_SERVER_SANDBOX, null);
    if ("sandbox".equals(preferences.getString(InternalHttpPrefKeys.WEB_SERVER_TIER, null))
        && sandbox != null && !sandbox.trim().isEmpty()) {
      base = "http://" + sandbox.trim();
    }
    // The slash is added only when it is missing, so "B" and "B/" both give "B/".
    return base.endsWith("/") ? base : base + "/";
  }

  /**
   * Double-checked on a volatile field; a null injector before the first creation returns null.
   */
  public static SingleMethodRunnerImpl getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (SingleMethodRunnerImpl.class) {
        if (instance == null && injector != null) {
          instance = createInstance(injector);
        }
      }
    }
    return instance;
  }

  private static SingleMethodRunnerImpl createInstance(final InjectorLike injector) {
    // Built by hand rather than by injection. The user agent is the http.agent system property, or
    // "Android" when that property is unset.
    return new SingleMethodRunnerImpl(
        AndroidHttpClient.newInstance(System.getProperty("http.agent", "Android")),
        FbObjectMapper.getInstance(injector),
        FbSharedPreferencesImpl.getInstance(injector),
        injector.getApplicationInjector().getInstance(Context.class),
        new Provider<ViewerContextManager>() {
          @Override
          public ViewerContextManager get() {
            // Resolved on every get, so each request asks the injector again.
            return injector.getInstance(ViewerContextManager.class);
          }
        });
  }

  /**
   * Each get goes through getInstance, so every provider returns the same shared instance once it
   * exists.
   */
  public static Provider<SingleMethodRunner> getProvider(final InjectorLike injector) {
    return new Provider<SingleMethodRunner>() {
      @Override
      public SingleMethodRunner get() {
        return getInstance(injector);
      }
    };
  }

  public static Lazy<SingleMethodRunner> getLazy(InjectorLike injector) {
    // Built on getProvider, so the runner it yields is the shared instance from getInstance.
    return ProviderLazy.create(getProvider(injector), injector.getScopeAwareInjector());
  }
}
