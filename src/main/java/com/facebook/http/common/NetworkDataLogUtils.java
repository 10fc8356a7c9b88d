package com.facebook.http.common;

import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.http.Header;
import org.apache.http.HeaderIterator;
import org.apache.http.HttpEntity;
import org.apache.http.HttpMessage;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.RequestLine;
import org.apache.http.StatusLine;

/**
 * Helper functions for logging network data
 */
@Singleton
public class NetworkDataLogUtils {
  private final static Class<?> logClass = NetworkDataLogUtils.class;

  private static volatile NetworkDataLogUtils instance;

  public static NetworkDataLogUtils getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (NetworkDataLogUtils.class) {
        if (instance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          byte oldScopeState = scopes.enterSingletonScope();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getApplicationInjector();
              instance = create();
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

  private static NetworkDataLogUtils create() {
    return new NetworkDataLogUtils();
  }

  @Inject
  public NetworkDataLogUtils() {

  }

  /**
   * Get the size of the request's first line (e.g. "GET / HTTP/1.1") and headers.  Note that
   * this does not take into account the entity.
   *
   * @return The length of the request
   */
  public static long getRequestSize(HttpRequest request) {
    // Counts characters, not bytes, and adds no line separators, so the result is an approximation
    // of wire size.
    long headersSize = getHeadersSize(request);

    RequestLine requestLine = request.getRequestLine();
    if (requestLine != null) {
      headersSize += requestLine.toString().length();
    }

    return headersSize;
  }

  /**
   * Get the content type of the specified response, if present.
   */
  public static @Nullable String getContentType(HttpResponse response) {
    String contentType = null;

    // The entity content type takes precedence; the header is the fallback when the entity has
    // none.
    HttpEntity entity = response.getEntity();
    if (entity != null && entity.getContentType() != null) {
      contentType = entity.getContentType().getValue();
    }

    if (contentType == null) {
      Header header = response.getFirstHeader("Content-Type");
      if (header != null) {
        contentType = header.getValue();
      }
    }

    return contentType;
  }

  /**
   * Get the size of the response's status line (e.g. "HTTP/1.1 200 OK") and headers.  The body
   * is not included.
   */
  public static long getResponseSize(HttpResponse response) {
    long headersSize = getHeadersSize(response);

    StatusLine statusLine = response.getStatusLine();
    if (statusLine != null) {
      headersSize += statusLine.toString().length();
    }

    return headersSize;
  }

  private static long getHeadersSize(HttpMessage message) {
    long headersSize = 0;
    // Each header contributes its toString length, e.g. a header printed as "Host: a.com" adds 11.
    for (HeaderIterator it = message.headerIterator(); it.hasNext();) {
      headersSize += it.nextHeader().toString().length();
    }

    return headersSize;
  }

  /**
   * Get the Content-Length as specified in the response headers, or -1 if it is missing or
   * cannot be parsed.
   */
  public static long getContentLength(HttpResponse response) {
    // Stays -1 when the header is absent or unparsable; a parse failure is logged and not thrown.
    long contentLength = -1;
    Header header = response.getFirstHeader("Content-Length");
    if (header != null) {
      String value = header.getValue();
      try {
        // Surrounding whitespace or a non-numeric value makes parsing fail, giving -1.
        contentLength = Long.parseLong(value);
      } catch (NumberFormatException e) {
        BLog.e(logClass, "Failure parsing Content-Length header", e);
      }
    }

    return contentLength;
  }
}
