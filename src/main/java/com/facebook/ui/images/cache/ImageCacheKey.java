/*
 * Identifies a cached media image by its URI together with the settings used to decode it. Every
 * constructor funnels into the four-argument one, which rejects a null uri or options and
 * normalizes the URI once. The normalized URI, image type, options and suffix then drive equality,
 * hashing, toString and the lazily built CacheKey.
 */
package com.facebook.ui.images.cache;

import android.net.Uri;

import com.facebook.cache.CacheKey;
import com.facebook.common.util.FacebookUriUtil;
import com.facebook.ui.media.cache.MediaCacheKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

public class ImageCacheKey extends MediaCacheKey {
  /**
   * Shared option presets. DEFAULT_OPTIONS is what the one-argument constructor uses, and
   * THUMBNAIL_OPTIONS asks for a 64 by 64 size.
   */
  public static final ImageCacheKey$Options ORIENTED_OPTIONS =
      ImageCacheKey$Options.newBuilder().setApplyOrientation(true).build();

  
  public static final ImageCacheKey$Options THUMBNAIL_OPTIONS =
      ImageCacheKey$Options.newBuilder().setSize(64, 64).build();

  
  public static final ImageCacheKey$Options DEFAULT_OPTIONS =
      ImageCacheKey$Options.newBuilder().setApplyOrientation(false).build();


  private final Uri uri;
  private final Uri normalizedUri;
  private final ImageCacheKey$ImageType imageType;
  private final ImageCacheKey$Options options;
  private final String suffix;

  /**
   * Built on the first getCacheKey call. Volatile so other threads see a finished object; two
   * racing threads may each build one from the same string.
   */
  private volatile CacheKey cacheKey;

  
  /**
   * Without a type or suffix argument, the key is a BITMAP with no suffix.
   */
  public ImageCacheKey(Uri uri) {
    this(uri, DEFAULT_OPTIONS);
  }

  
  public ImageCacheKey(Uri uri, ImageCacheKey$Options options) {
    this(uri, ImageCacheKey$ImageType.BITMAP, options, null);
  }

  

  
  public ImageCacheKey(Uri uri, ImageCacheKey$Options options, String suffix) {
    this(uri, ImageCacheKey$ImageType.BITMAP, options, suffix);
  }

  
  public ImageCacheKey(Uri uri, ImageCacheKey$ImageType imageType, ImageCacheKey$Options options) {
      this(uri, imageType, options, null);
  }

  
  public ImageCacheKey(Uri uri, ImageCacheKey$ImageType imageType, ImageCacheKey$Options options, String suffix) {
    Preconditions.checkNotNull(uri);
    Preconditions.checkNotNull(options);
    
    this.uri = uri;
    // Normalized once here so that equals, hashCode and getCacheKey all work from the same value.
    this.normalizedUri = FacebookUriUtil.normalize(uri);
    this.imageType = imageType;
    this.options = options;
    this.suffix = suffix;
  }

  public final Uri getNormalizedUri() {
    return normalizedUri;
  }

  public final ImageCacheKey$ImageType getImageType() {
    return imageType;
  }

  public final ImageCacheKey$Options getOptions() {
    return options;
  }

  
  @Override
  public final Uri getUri() {
    // Returns the uri as passed in, not the normalized form used for matching.
    return uri;
  }
  
  @Override
  public final CacheKey getCacheKey() {
    if (cacheKey == null) {
      // The suffix is joined with "____", so "a" with suffix "b" gives the key "a____b"; keys
      // without a suffix are the bare normalized URI.
      cacheKey = new CacheKey(normalizedUri + (suffix == null ? "" : "____" + suffix));
    }
    return cacheKey;
  }

  @Override
  public boolean equals(Object other) {
    // Equality uses the normalized URI, so two raw URIs that normalize alike count as the same
    // key; the raw uri is ignored.
    if ((other instanceof ImageCacheKey) == false) {
      return false;
    }

    ImageCacheKey o = (ImageCacheKey) other;
    return Objects.equal(normalizedUri, o.normalizedUri)
        && Objects.equal(imageType, o.imageType)
        && Objects.equal(suffix, o.suffix)
        && Objects.equal(options, o.options);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, keeping equal keys in the same hash bucket.
    return Objects.hashCode(normalizedUri, options, suffix, imageType);
  }

  @Override
  public String toString() {
    // The short labels k, o, e and t stand for the normalized URI, options, suffix and image type.
    return MoreObjects.toStringHelper(this)
        .add("k", normalizedUri)
        .add("o", options)
        .add("e", suffix)
        .add("t", imageType)
        .toString();
  }
}
