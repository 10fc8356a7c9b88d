/*
 * Supplies LocalFetchProducer's input stream by opening the request's file.
 */
package com.facebook.imagepipeline.producers;

import com.facebook.imagepipeline.common.PooledByteBufferFactory;
import com.facebook.imagepipeline.request.StreamedRequest;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * Reads an image from a local file.
 */
public class LocalFileFetchProducer extends LocalFetchProducer {
  public LocalFileFetchProducer(Executor executor, PooledByteBufferFactory pooledByteBufferFactory) {
    super(executor, pooledByteBufferFactory);
  }

  @Override
  protected final InputStream getInputStream(StreamedRequest request) throws IOException {
    // A missing or unreadable file throws FileNotFoundException, which the base class turns into a
    // delivered failure.
    return new FileInputStream(request.getFile());
  }

  @Override
  protected final String getProducerName() {
    return "LocalFileFetchProducer";
  }
}
