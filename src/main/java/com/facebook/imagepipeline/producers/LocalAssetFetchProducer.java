/*
 * Supplies LocalFetchProducer's input stream from the asset manager; the base class does the
 * threading, the copy into a pooled buffer and the delivery.
 */
package com.facebook.imagepipeline.producers;

import android.content.res.AssetManager;

import com.facebook.imagepipeline.common.PooledByteBufferFactory;
import com.facebook.imagepipeline.request.StreamedRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * Reads an image from the app's assets; the uri's path, less its leading "/", names the asset.
 */
public class LocalAssetFetchProducer extends LocalFetchProducer {
  private final AssetManager assetManager;

  public LocalAssetFetchProducer(
      Executor executor, PooledByteBufferFactory pooledByteBufferFactory, AssetManager assetManager) {
    super(executor, pooledByteBufferFactory);
    this.assetManager = assetManager;
  }

  @Override
  protected final InputStream getInputStream(StreamedRequest request) throws IOException {
    // Dropping the first character turns the uri path into an asset name; for example,
    // "/img/logo.png" opens asset "img/logo.png".
    return assetManager.open(request.getUri().getPath().substring(1));
  }

  @Override
  protected final String getProducerName() {
    return "LocalAssetFetchProducer";
  }
}
