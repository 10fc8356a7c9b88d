/*
 * Supplies LocalFetchProducer's input stream by opening the request uri through the content
 * resolver; the threading, buffering and delivery stay in the base class.
 */
package com.facebook.imagepipeline.producers;

import android.content.ContentResolver;

import com.facebook.imagepipeline.common.PooledByteBufferFactory;
import com.facebook.imagepipeline.request.StreamedRequest;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * Reads an image from a content provider.
 */
public class LocalContentUriFetchProducer extends LocalFetchProducer {
  private final ContentResolver contentResolver;

  public LocalContentUriFetchProducer(
      Executor executor, PooledByteBufferFactory pooledByteBufferFactory, ContentResolver contentResolver) {
    super(executor, pooledByteBufferFactory);
    this.contentResolver = contentResolver;
  }

  @Override
  protected final InputStream getInputStream(StreamedRequest request) throws IOException {
    InputStream inputStream = contentResolver.openInputStream(request.getUri());
    // ContentResolver.openInputStream may return null instead of throwing. Turning that into
    // FileNotFoundException, an IOException, makes the base class deliver a failure rather than
    // read from null.
    if (inputStream == null) {
      throw new FileNotFoundException(String.valueOf(request.getUri()));
    }
    return inputStream;
  }

  @Override
  protected final String getProducerName() {
    return "LocalContentUriFetchProducer";
  }
}
