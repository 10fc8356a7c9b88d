/*
 * Holds the immutable description of one image fetch: the target URI, image type, cache options,
 * optional processor and constraints, and flags for local-only, progressive and downsampling
 * reads. Instances come only from the builder; the static from/for factories wrap common cases and
 * return null for a null URI or an empty string. The two cache keys are built lazily and kept, and
 * the processed key falls back to the plain key when no processor is set. sameAs and areEqual
 * compare only the URI, the processor key and the options.
 */
package com.facebook.ui.images.fetch;

import android.net.Uri;

import com.facebook.common.util.StringUtil;
import com.facebook.ui.images.base.UrlImageProcessor;
import com.facebook.ui.images.cache.ImageCacheKey;
import com.facebook.ui.images.cache.ImageCacheKey$ImageType;
import com.facebook.ui.images.cache.ImageCacheKey$Options;
import com.facebook.ui.images.sizing.GraphicOpConstraints;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@Immutable
public class FetchImageParams {
  private final Uri uri;
  private final ImageCacheKey$ImageType imageType;
  private final MultiSizeImageUris multiSizeUris;
  private final FirstAvailableImageUris firstAvailableUris;
  private final UrlImageProcessor imageProcessor;
  private final GraphicOpConstraints constraints;
  private final ImageCacheKey$Options options;
  private final boolean localOnly;
  private final boolean deferred;
  private final boolean progressive;
  private final boolean downsampling;

  // Cached, for computation reasons
  private final String processorKey;
  /**
   * Filled on first request by the key getters. They are volatile so a key built on one thread is
   * seen by others; two threads racing may each build one, and the last write stays.
   */
  private volatile ImageCacheKey plainCacheKey;
  private volatile ImageCacheKey processedCacheKey;

  FetchImageParams(
      FetchImageParams$Builder builder) {
    // A URI without a scheme, such as one parsed from a bare file name, fails the absolute check.
    // A URI with a scheme passes.
    Preconditions.checkNotNull(builder.uri);
    Preconditions.checkArgument(builder.uri.isAbsolute(), "Url %s is not absolute", builder.uri);
    Preconditions.checkNotNull(builder.options);
    this.uri = builder.uri;
    this.imageType = builder.imageType;
    this.multiSizeUris = builder.multiSizeUris;
    this.firstAvailableUris = builder.firstAvailableUris;
    this.imageProcessor = builder.imageProcessor;
    this.constraints = builder.constraints;
    this.options = builder.options;
    this.localOnly = builder.localOnly;
    this.deferred = builder.deferred;
    this.progressive = builder.progressive;
    this.downsampling = builder.downsampling;

    // The processor's key is read once here. sameAs and the processed cache key both use this
    // stored value rather than asking the processor again.
    this.processorKey = imageProcessor != null ? imageProcessor.getKey() : null;
  }

  @Nullable
  public static FetchImageParams fromString(String uri) {
    // An empty string returns null before any parsing happens. Any other string is parsed and goes
    // through fromUri.
    if (StringUtil.isEmpty((CharSequence) uri)) {
      return null;
    }
    return fromUri(Uri.parse(uri));
  }

  @Nullable
  public static FetchImageParams fromUri(@Nullable Uri uri) {
    return uri == null ? null : newBuilder(uri).build();
  }

  @Nullable
  public static FetchImageParams fromUriWithSize(
      @Nullable Uri uri,
      int width,
      int height) {
    if (uri == null) {
      return null;
    }
    // For example, width 200 and height 100 give options sized 200 by 100. These replace the
    // default oriented options and become part of both cache keys.
    ImageCacheKey$Options options = ImageCacheKey$Options.newBuilder().setSize(width, height).build();
    return newBuilder(uri).setOptions(options).build();
  }

  /** Same as fromUri, under the name some callers use. */
  @Nullable
  public static FetchImageParams forUri(@Nullable Uri uri) {
    return fromUri(uri);
  }

  /** Same as fromString, under the names some callers use. */
  @Nullable
  public static FetchImageParams forUri(String uri) {
    return fromString(uri);
  }

  @Nullable
  public static FetchImageParams fromUriString(String uri) {
    return fromString(uri);
  }

  /** Same as fromUriWithSize, under the name some callers use. */
  @Nullable
  public static FetchImageParams fromUriResized(@Nullable Uri uri, int width, int height) {
    return fromUriWithSize(uri, width, height);
  }

  public final Uri getUri() {
    return uri;
  }

  public final ImageCacheKey$ImageType getImageType() {
    return imageType;
  }

  public final MultiSizeImageUris getMultiSizeImageUris() {
    return multiSizeUris;
  }

  /** A smaller size may stand in for the image when the params name the image's other sizes. */
  public final boolean isSmallerImageAllowed() {
    return multiSizeUris != null;
  }

  public final FirstAvailableImageUris getFirstAvailableUris() {
    return firstAvailableUris;
  }

  public final UrlImageProcessor getImageProcessor() {
    return imageProcessor;
  }

  public final GraphicOpConstraints getConstraints() {
    return constraints;
  }

  public final ImageCacheKey$Options getOptions() {
    return options;
  }

  public final boolean isLocalOnly() {
    return localOnly;
  }

  @Deprecated
  public final boolean isDeferred() {
    return deferred;
  }

  public final boolean isProgressive() {
    return progressive;
  }

  public final boolean isDownsampling() {
    return downsampling;
  }

  /**
   * A low-res image that is read only from the device costs no download, so fetching it beside a
   * progressive image is not reported as inefficient.
   */
  public final boolean shouldSkipInefficiencyCheck() {
    return localOnly;
  }

  public static FetchImageParams$Builder newBuilder(Uri uri) {
    // Neither alternative URI set is attached, so isSmallerImageAllowed returns false.
    return new FetchImageParams$Builder(uri, null, null);
  }

  public static FetchImageParams$Builder newBuilder(Uri urlGuess, MultiSizeImageUris multiSizeUris) {
    return new FetchImageParams$Builder(urlGuess, multiSizeUris, null);
  }

  public static FetchImageParams$Builder newBuilder(FirstAvailableImageUris firstAvailableUris) {
    // FirstAvailableImageUris rejects an empty list, so a first URI always exists. It becomes
    // these params' own URI.
    return new FetchImageParams$Builder(firstAvailableUris.getFirstUri(), null, firstAvailableUris);
  }

  public static FetchImageParams$Builder toBuilder(FetchImageParams fetchParams) {
    FetchImageParams$Builder builder =
        new FetchImageParams$Builder(
            fetchParams.getUri(),
            fetchParams.getMultiSizeImageUris(),
            fetchParams.getFirstAvailableUris());
    // The constructor supplies the URI and both URI sets, then copyFrom fills in the rest. The
    // result is an exact copy that can be adjusted.
    return builder.copyFrom(fetchParams);
  }

  public final boolean sameAs(FetchImageParams other) {
    // Image type, constraints and all flags are ignored, so params that differ only in those
    // compare as the same. other must be non-null here; areEqual handles null.
    return Objects.equal(uri, other.uri) &&
        Objects.equal(processorKey, other.processorKey) &&
        Objects.equal(options, other.options);
  }

  public final ImageCacheKey getProcessedCacheKey() {
    if (processedCacheKey != null) {
      return processedCacheKey;
    }
    if (imageProcessor != null) {
      // This compares against the UNCACHEABLE_KEY constant by identity. Such params get no
      // processed key, and the null is not stored, so every call comes back to this point.
      if (processorKey == UrlImageProcessor.UNCACHEABLE_KEY) {
        return null;
      }

      // The processor key is added to the plain key's parts, so the same image processed
      // differently is cached separately.
      processedCacheKey = new ImageCacheKey(uri, imageType, options, processorKey);
    } else {
      // Without a processor, the processed key and the plain key are the same object.
      processedCacheKey = getPlainCacheKey();
    }
    return processedCacheKey;
  }

  public final ImageCacheKey getPlainCacheKey() {
    if (plainCacheKey == null) {
      plainCacheKey = new ImageCacheKey(uri, imageType, options);
    }
    return plainCacheKey;
  }

  public static boolean areEqual(
      FetchImageParams fetchParamsA,
      FetchImageParams fetchParamsB) {
    // Two nulls are equal and a single null is not. Otherwise sameAs decides.
    if (fetchParamsA == null && fetchParamsB == null) {
      return true;
    }
    if (fetchParamsA == null || fetchParamsB == null) {
      return false;
    }
    return fetchParamsA.sameAs(fetchParamsB);
  }

  @Override
  public String toString() {
    // Only the URI is shown, not the options or flags.
    return uri.toString();
  }

}
