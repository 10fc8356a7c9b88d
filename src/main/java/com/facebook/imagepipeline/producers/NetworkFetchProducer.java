/*
 * Downloads the request uri with HttpURLConnection and copies the response body into a pooled
 * buffer. produce registers a cancellation flag and reports start and finish to the listener,
 * adding fetch time and content length when an extra map is wanted. It then delivers one last
 * result, or an IOException as a failure. fetch sends the app's name as User-Agent and sizes the
 * copy from Content-Length when the server gives one.
 */
package com.facebook.imagepipeline.producers;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.EventThrottlingPolicy;
import com.facebook.analytics.webrequest.WebRequestCounters;
import com.facebook.cdn.handler.CdnHttpRequestHandler;
import com.facebook.common.time.MonotonicClock;
import com.facebook.config.application.FbAppType;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.http.common.NetworkDataLogUtils;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.CommonByteArrayPool;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.common.PooledByteBufferFactory;
import com.facebook.imagepipeline.instrumentation.ProducerListener;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Fetches the encoded bytes of a network image over HTTP, as the app's media downloads do, and
 * delivers them as the last result; a status other than 200 is a failure. It runs on the thread
 * that asks (the disk cache's, in the pipeline's network chain).
 */
public class NetworkFetchProducer implements Producer<CloseableReference<PooledByteBuffer>> {
  private static final String PRODUCER_NAME = "NetworkFetchProducer";

  private final FbAppType appType;
  private final MonotonicClock monotonicClock;
  private final PooledByteBufferFactory pooledByteBufferFactory;

  /**
   * The logging, counting and CDN helpers that the sequence builder hands on are not used: the
   * fetch is made on the platform's HTTP connection.
   */
  public NetworkFetchProducer(
      AnalyticsLogger analyticsLogger,
      CommonByteArrayPool commonByteArrayPool,
      EventThrottlingPolicy throttlingPolicy,
      FbAppType appType,
      FbHttpRequestProcessor httpRequestProcessor,
      MonotonicClock monotonicClock,
      NetworkDataLogUtils networkDataLogUtils,
      PooledByteBufferFactory pooledByteBufferFactory,
      WebRequestCounters webRequestCounters,
      CdnHttpRequestHandler cdnRequestHandler) {
    this.appType = appType;
    this.monotonicClock = monotonicClock;
    this.pooledByteBufferFactory = pooledByteBufferFactory;
  }

  @Override
  public final void produce(
      Consumer<CloseableReference<PooledByteBuffer>> consumer, ProducerContext producerContext) {
    final AtomicBoolean cancelled = new AtomicBoolean();
    producerContext.addCallbacks(new BaseProducerContextCallbacks() {
      @Override
      public void onCancellationRequested() {
        cancelled.set(true);
      }
    });
    // Cancellation is checked only here, before the fetch begins; once the download starts it runs
    // to completion.
    if (cancelled.get()) {
      consumer.deliverCancellation();
      return;
    }
    ProducerListener listener = producerContext.getListener();
    listener.onProducerStart(PRODUCER_NAME);
    long start = monotonicClock.now();
    CloseableReference<PooledByteBuffer> ref;
    try {
      // A malformed url throws MalformedURLException, which is an IOException, so it also ends as
      // a delivered failure.
      ref = CloseableReference.of(fetch(producerContext.getRequest().getUri().toString()));
    } catch (IOException e) {
      listener.onProducerFinish(PRODUCER_NAME, null);
      consumer.deliverFailure(e);
      return;
    }
    // For example, a start of 5000, an end of 5320 and a 48213-byte body give fetch_time_ms "320"
    // and result_content_length "48213".
    listener.onProducerFinish(
        PRODUCER_NAME,
        listener.requiresExtraMap()
            ? ImmutableMap.of(
                "fetch_time_ms", String.valueOf(monotonicClock.now() - start),
                "result_content_length", String.valueOf(ref.get().size()))
            : null);
    try {
      consumer.deliverNewResult(ref, true);
    } finally {
      // Closed once the consumer returns; consumers that keep the bytes clone the reference first.
      ref.close();
    }
  }

  private PooledByteBuffer fetch(String url) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      connection.setRequestProperty("User-Agent", appType.getAppName());
      // getResponseCode sends the request and reads the status line; any code but 200, including
      // other 2xx codes, is thrown as an IOException.
      int status = connection.getResponseCode();
      if (status != HttpURLConnection.HTTP_OK) {
        throw new IOException("HTTP " + status + " fetching " + url);
      }
      InputStream in = connection.getInputStream();
      try {
        // getContentLength returns -1 when the header is missing, and 0 for an empty body; both
        // fall back to the unsized copy, which reads to the end of the stream.
        int length = connection.getContentLength();
        return length > 0
            ? pooledByteBufferFactory.newByteBuffer(in, length)
            : pooledByteBufferFactory.newByteBuffer(in);
      } finally {
        in.close();
      }
    } finally {
      // The stream closes first, then the connection is disconnected on both success and failure.
      connection.disconnect();
    }
  }
}
