/*
 * Mutable collector for a FetchedImage's six fields. The key constructor starts empty; the copy
 * constructor starts from an existing result, so a single field can be changed. build passes the
 * builder to FetchedImage's constructor.
 */
package com.facebook.ui.images.fetch;

import com.facebook.ui.images.cache.CachedImage;
import com.facebook.ui.images.cache.ImageCacheKey;

/**
 * Builds a FetchedImage; a copy of another one when made from it.
 */
public class FetchedImage$Builder {
  final ImageCacheKey key;
  CachedImage image;
  byte[] rawData;
  Throwable error;
  /**
   * Defaults to NETWORK, so a result built without setSource, such as an error result, reports
   * NETWORK.
   */
  FetchedImage$Source source = FetchedImage$Source.NETWORK;
  boolean shared;

  FetchedImage$Builder(ImageCacheKey key) {
    this.key = key;
  }

  public FetchedImage$Builder(FetchedImage other) {
    this.key = other.getKey();
    this.image = other.getImage();
    // Copies the array reference, so both results share the same bytes.
    this.rawData = other.getRawData();
    this.error = other.getError();
    this.source = other.getSource();
    this.shared = other.isShared();
  }

  public final FetchedImage$Builder setCachedImage(CachedImage image) {
    this.image = image;
    return this;
  }

  public final FetchedImage$Builder setRawData(byte[] rawData) {
    this.rawData = rawData;
    return this;
  }

  public final FetchedImage$Builder setError(Throwable error) {
    this.error = error;
    return this;
  }

  public final FetchedImage$Builder setSource(FetchedImage$Source source) {
    this.source = source;
    return this;
  }

  public final FetchedImage$Builder markShared() {
    // One-way: nothing here clears the flag once it is set.
    this.shared = true;
    return this;
  }

  public final FetchedImage build() {
    return new FetchedImage(this);
  }
}
