/*
 * Supplies LocalFetchProducer's input stream from the app's raw resources; threading, buffering
 * and delivery stay in the base class.
 */
package com.facebook.imagepipeline.producers;

import android.content.res.Resources;

import com.facebook.imagepipeline.common.PooledByteBufferFactory;
import com.facebook.imagepipeline.request.StreamedRequest;

import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * Reads an image from the app's resources; the uri's path is "/" and the resource id.
 */
public class LocalResourceFetchProducer extends LocalFetchProducer {
  private final Resources resources;

  public LocalResourceFetchProducer(
      Executor executor, PooledByteBufferFactory pooledByteBufferFactory, Resources resources) {
    super(executor, pooledByteBufferFactory);
    this.resources = resources;
  }

  @Override
  protected final InputStream getInputStream(StreamedRequest request) {
    // The characters after the leading "/" are parsed as a decimal resource id; for example, the
    // path "/2130837504" opens resource 2130837504.
    return resources.openRawResource(Integer.parseInt(request.getUri().getPath().substring(1)));
  }

  @Override
  protected final String getProducerName() {
    return "LocalResourceFetchProducer";
  }
}
