/*
 * Adds a photo entry to the shared ConsumptionPhotoCache for a story attachment's media, or
 * updates the entry already there. It copies in a thumbnail URL, the thumbnail size and,
 * optionally, the image fetch parameters. Both addOrUpdate overloads end in
 * addOrUpdateWithImageParams, which does all the work while holding the cache's monitor.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.images.fetch.FetchImageParams;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Puts the photo a feed attachment shows into the photo cache (or updates the cached one), with the
 * thumbnail the feed drew, so the photo gallery opened from the feed starts from that image.
 */
public class ConsumptionPhotoCacheAddOrUpdateUtil {
  /**
   * Used as a lock below, so the get, change and put are one step with respect to any other code
   * that synchronizes on this same cache object.
   */
  private final ConsumptionPhotoCache photoCache;

  @Inject
  public ConsumptionPhotoCacheAddOrUpdateUtil(ConsumptionPhotoCache photoCache) {
    this.photoCache = photoCache;
  }

  /**
   * Builds a new util on each call, around the cache the injector returns.
   */
  public static ConsumptionPhotoCacheAddOrUpdateUtil getInstance(InjectorLike injector) {
    return new ConsumptionPhotoCacheAddOrUpdateUtil(ConsumptionPhotoCache.getInstance(injector));
  }

  public final void addOrUpdate(
      GraphQLStoryAttachment attachment, @Nullable String thumbnailUrl, int width, int height) {
    // Passes null fetch parameters, so a cached photo keeps any it already had.
    addOrUpdateWithImageParams(attachment, thumbnailUrl, width, height, null);
  }

  public final void addOrUpdate(
      GraphQLStoryAttachment attachment,
      @Nullable String thumbnailUrl,
      int width,
      int height,
      @Nullable FetchImageParams imageParams) {
    addOrUpdateWithImageParams(attachment, thumbnailUrl, width, height, imageParams);
  }

  /**
   * The attachment's media id must be numeric; an attachment without media or with another id is
   * left out of the cache.
   */
  public final void addOrUpdateWithImageParams(
      GraphQLStoryAttachment attachment,
      @Nullable String thumbnailUrl,
      int width,
      int height,
      @Nullable FetchImageParams imageParams) {
    if (attachment == null || attachment.getMedia() == null || attachment.getMedia().getId() == null) {
      return;
    }
    long photoId;
    try {
      // For example, the id "12345" gives 12345, while "abc" or a number beyond the range of long
      // throws, and the attachment is skipped without any report.
      photoId = Long.parseLong(attachment.getMedia().getId());
    } catch (NumberFormatException e) {
      return;
    }
    // Without the lock, two calls for the same new id could both see null, and the later put would
    // drop the first call's changes.
    synchronized (photoCache) {
      ConsumptionPhoto photo = photoCache.getPhoto(photoId);
      if (photo == null) {
        photo = new ConsumptionPhoto(photoId);
      }
      // A null URL keeps the cached photo's old URL, but width and height are always overwritten,
      // even with zero.
      if (thumbnailUrl != null) {
        photo.setThumbnailUrl(thumbnailUrl);
      }
      photo.setThumbnailWidth(width);
      photo.setThumbnailHeight(height);
      if (imageParams != null) {
        photo.setThumbnailFetchParams(imageParams);
      }
      photoCache.putPhoto(photo);
    }
  }
}
