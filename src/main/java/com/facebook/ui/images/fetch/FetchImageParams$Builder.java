/*
 * Collects the settings for one image fetch and hands them to FetchImageParams, whose constructor
 * reads these package-private fields directly and checks them. The URI and the two alternative URI
 * sets are fixed when the builder is made. Every other field has a setter that returns the
 * builder, so calls can chain. copyFrom pulls every changeable setting from existing params, which
 * lets a new URI be fetched with the same settings as another request.
 */
package com.facebook.ui.images.fetch;

import android.net.Uri;

import com.facebook.ui.images.base.UrlImageProcessor;
import com.facebook.ui.images.cache.ImageCacheKey;
import com.facebook.ui.images.cache.ImageCacheKey$ImageType;
import com.facebook.ui.images.cache.ImageCacheKey$Options;
import com.facebook.ui.images.sizing.GraphicOpConstraints;

public class FetchImageParams$Builder {
  final Uri uri;
  final MultiSizeImageUris multiSizeUris;
  final FirstAvailableImageUris firstAvailableUris;
  /**
   * Defaults are a bitmap image type and the oriented cache options. The processor and constraints
   * start null.
   */
  ImageCacheKey$ImageType imageType = ImageCacheKey$ImageType.BITMAP;
  UrlImageProcessor imageProcessor;
  GraphicOpConstraints constraints;
  ImageCacheKey$Options options = ImageCacheKey.ORIENTED_OPTIONS;

  /**
   * The four flags start false. setLocalOnly and setProgressive can only turn their flags on;
   * copyFrom is the only way to clear them again.
   */
  boolean localOnly;
  boolean deferred;
  boolean progressive;
  boolean downsampling;

  FetchImageParams$Builder(
      Uri uri,
      MultiSizeImageUris multiSizeUris,
      FirstAvailableImageUris firstAvailableUris) {
    this.uri = uri;
    this.multiSizeUris = multiSizeUris;
    this.firstAvailableUris = firstAvailableUris;
  }

  /**
   * Copies every setting except the URI and the multi-size and first-available sets, so this
   * builder keeps its own address. Setters called afterwards still override what was copied.
   */
  public final FetchImageParams$Builder copyFrom(FetchImageParams fetchParams) {
    imageType = fetchParams.getImageType();
    imageProcessor = fetchParams.getImageProcessor();
    constraints = fetchParams.getConstraints();
    options = fetchParams.getOptions();
    localOnly = fetchParams.isLocalOnly();
    deferred = fetchParams.isDeferred();
    progressive = fetchParams.isProgressive();
    downsampling = fetchParams.isDownsampling();
    return this;
  }

  public final FetchImageParams$Builder setImageType(ImageCacheKey$ImageType imageType) {
    this.imageType = imageType;
    return this;
  }

  public final FetchImageParams$Builder setImageProcessor(UrlImageProcessor imageProcessor) {
    this.imageProcessor = imageProcessor;
    return this;
  }

  public final FetchImageParams$Builder setConstraints(GraphicOpConstraints constraints) {
    this.constraints = constraints;
    return this;
  }

  public final FetchImageParams$Builder setOptions(ImageCacheKey$Options options) {
    this.options = options;
    return this;
  }

  public final FetchImageParams$Builder setLocalOnly() {
    this.localOnly = true;
    return this;
  }

  /**
   * LOCAL_ONLY sets the local-only flag as setLocalOnly does; FULL_FETCH leaves the flag as it is,
   * so a flag set before stays set.
   */
  public final FetchImageParams$Builder setImageFetchOption(ImageFetchOption option) {
    if (option == ImageFetchOption.LOCAL_ONLY) {
      setLocalOnly();
    }
    return this;
  }

  @Deprecated
  public final FetchImageParams$Builder setDeferred(boolean deferred) {
    this.deferred = deferred;
    return this;
  }

  public final FetchImageParams$Builder setProgressive() {
    this.progressive = true;
    return this;
  }

  public final FetchImageParams$Builder setDownsampling(boolean downsampling) {
    this.downsampling = downsampling;
    return this;
  }

  /**
   * Throws from the FetchImageParams constructor if the URI is null or relative, or if options
   * were set to null.
   */
  public final FetchImageParams build() {
    return new FetchImageParams(this);
  }
}
