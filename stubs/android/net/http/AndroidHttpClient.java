// Stand-in for the platform's android.net.http.AndroidHttpClient, which SDK 35 no longer has: an
// HttpClient that sends the given user agent, set up the way the project uses it (http and https
// schemes, one connection manager shared by threads), handing all work on to httpclient's
// DefaultHttpClient.
package android.net.http;

import android.content.Context;

import java.io.IOException;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HttpContext;

public final class AndroidHttpClient implements HttpClient {
  private static final int TIMEOUT_MS = 60 * 1000;

  private final DefaultHttpClient delegate;

  private AndroidHttpClient(ClientConnectionManager connectionManager, HttpParams params) {
    // Unlike the platform client, no interceptor rejects requests made on the main thread, so they
    // run there.
    delegate = new DefaultHttpClient(connectionManager, params);
  }

  public static AndroidHttpClient newInstance(String userAgent) {
    HttpParams params = new BasicHttpParams();
    // Redirects are left on, so DefaultHttpClient follows them; the platform client turned
    // redirecting off.
    HttpConnectionParams.setStaleCheckingEnabled(params, false);
    HttpConnectionParams.setConnectionTimeout(params, TIMEOUT_MS);
    HttpConnectionParams.setSoTimeout(params, TIMEOUT_MS);
    HttpProtocolParams.setUserAgent(params, userAgent);
    SchemeRegistry schemeRegistry = new SchemeRegistry();
    schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
    schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
    return new AndroidHttpClient(new ThreadSafeClientConnManager(params, schemeRegistry), params);
  }

  /**
   * On the platform the context kept TLS sessions in a cache on disk; here sessions are kept in
   * memory by the JVM, so the context is not needed and the client is the same as without it.
   */
  public static AndroidHttpClient newInstance(String userAgent, Context context) {
    return newInstance(userAgent);
  }

  /** Closes every connection; the client must not be used afterwards. */
  public void close() {
    delegate.getConnectionManager().shutdown();
  }

  @Override
  public HttpParams getParams() {
    return delegate.getParams();
  }

  @Override
  public ClientConnectionManager getConnectionManager() {
    return delegate.getConnectionManager();
  }

  @Override
  public HttpResponse execute(HttpUriRequest request) throws IOException {
    return delegate.execute(request);
  }

  @Override
  public HttpResponse execute(HttpUriRequest request, HttpContext context) throws IOException {
    return delegate.execute(request, context);
  }

  @Override
  public HttpResponse execute(HttpHost target, HttpRequest request) throws IOException {
    return delegate.execute(target, request);
  }

  @Override
  public HttpResponse execute(HttpHost target, HttpRequest request, HttpContext context)
      throws IOException {
    return delegate.execute(target, request, context);
  }

  @Override
  public <T> T execute(HttpUriRequest request, ResponseHandler<? extends T> handler)
      throws IOException {
    return delegate.execute(request, handler);
  }

  @Override
  public <T> T execute(
      HttpUriRequest request, ResponseHandler<? extends T> handler, HttpContext context)
      throws IOException {
    return delegate.execute(request, handler, context);
  }

  @Override
  public <T> T execute(HttpHost target, HttpRequest request, ResponseHandler<? extends T> handler)
      throws IOException {
    return delegate.execute(target, request, handler);
  }

  @Override
  public <T> T execute(
      HttpHost target,
      HttpRequest request,
      ResponseHandler<? extends T> handler,
      HttpContext context)
      throws IOException {
    return delegate.execute(target, request, handler, context);
  }
}
