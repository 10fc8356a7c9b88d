/*
 * Result object filled from its builder. The constructor takes the builder's fields as they are,
 * so which of image, rawData and error is set depends on whoever built it; FetchImageExecutor sets
 * either an image or an error.
 */
package com.facebook.ui.images.fetch;

import android.graphics.Bitmap;

import com.facebook.ui.images.cache.CachedImage;
import com.facebook.ui.images.cache.ImageCacheKey;

import javax.annotation.Nullable;

/**
 * The outcome of an image fetch: the decoded image, or the raw bytes when they were not decoded,
 * or, with neither, the error; where it came from; and whether the fetch was shared with other
 * requests for the same image.
 */
public class FetchedImage {
  private final ImageCacheKey key;
  @Nullable private final CachedImage image;
  @Nullable private final byte[] rawData;
  @Nullable private final Throwable error;
  private final FetchedImage$Source source;
  private final boolean shared;

  FetchedImage(FetchedImage$Builder builder) {
    // Every field comes from the builder, including its NETWORK default for source.
    this.key = builder.key;
    this.image = builder.image;
    this.rawData = builder.rawData;
    this.error = builder.error;
    this.source = builder.source;
    this.shared = builder.shared;
  }

  public static FetchedImage$Builder newBuilder(ImageCacheKey key) {
    return new FetchedImage$Builder(key);
  }

  public final ImageCacheKey getKey() {
    return key;
  }

  @Nullable
  public final CachedImage getImage() {
    return image;
  }

  /** The decoded image's bitmap (an animation's first frame); null when no image was decoded. */
  @Nullable
  public final Bitmap getBitmap() {
    return image == null ? null : image.getBitmap();
  }

  @Nullable
  public final byte[] getRawData() {
    // Returns the stored array, not a copy.
    return rawData;
  }

  @Nullable
  public final Throwable getError() {
    return error;
  }

  public final FetchedImage$Source getSource() {
    return source;
  }

  public final boolean isFromMemoryCache() {
    // True only for MEMORY_CACHE; a DISK_CACHE result, which FetchImageExecutor gives for every
    // cache hit, returns false.
    return source == FetchedImage$Source.MEMORY_CACHE;
  }

  public final boolean isShared() {
    return shared;
  }
}
