/*
 * Builds the ImageCacheKey values that ThumbnailSource uses to look up thumbnails. Each key pairs
 * an item's URI with resize options and a tag string. Photo keys encode the photo id, and composer
 * keys also encode the compression quality, so one URI at different settings maps to different
 * cache entries.
 */
package com.facebook.photos.thumbnailsource;

import android.net.Uri;

import com.facebook.common.util.StringLocaleUtil;
import com.facebook.ui.images.cache.ImageCacheKey;

import javax.inject.Inject;
import com.facebook.ui.images.cache.ImageCacheKey$Options;

public class ThumbnailSourceCacheUtil {
  private static ThumbnailSourceCacheUtil newInstance_deprecated() {
    return new ThumbnailSourceCacheUtil();
  }

  /**
   * Returns a new instance on every call rather than a shared one.
   */
  public static ThumbnailSourceCacheUtil getInstance() {
    return newInstance_deprecated();
  }

  @Inject
  public ThumbnailSourceCacheUtil() {
  }

  public static ImageCacheKey keyForUri(Uri uri) {
    // Plain key with default options, used for items that are not photos.
    return new ImageCacheKey(uri, ImageCacheKey.DEFAULT_OPTIONS, "GridImageThumbnails");
  }

  public static ImageCacheKey keyForGridPhoto(long photoId, Uri uri, int thumbnailSize) {
    return new ImageCacheKey(
        uri,
        ImageCacheKey$Options.newBuilder().setResize(true).setResizeParams(thumbnailSize, thumbnailSize).build(),
        StringLocaleUtil.format(":%d:%s", photoId, "GridImageThumbnails"));
  }

  /**
   * For example, photo 42 at quality 80 gets the tag ":42:80:ComposerImageThumbnails".
   */
  public static ImageCacheKey keyForComposerPhoto(long photoId, Uri uri, int thumbnailSize, int compressionQuality) {
    // The compression quality is part of the tag, so keys with different qualities
    // differ.
    return new ImageCacheKey(
        uri,
        ImageCacheKey$Options.newBuilder().setResize(true).setResizeParams(thumbnailSize, thumbnailSize).build(),
        StringLocaleUtil.format(":%d:%d:%s", photoId, compressionQuality, "ComposerImageThumbnails"));
  }

}
