/*
 * Immutable bundle of the settings a media gallery opens with. Every field is final and copied
 * from a MediaGalleryLauncherParams$Builder, whose defaults it keeps: empty lists, null optional
 * values, showFeedback true and the other booleans false.
 */
package com.facebook.photos.mediagallery.launcher;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.facebook.photos.galleryutil.PhotoViewController;
import com.facebook.photos.mediafetcher.MediaFetcher$MediaFetcherListener;
import com.facebook.photos.mediafetcher.constructionrule.MediaFetcherConstructionRule;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * What a media gallery opens with: how to fetch its media (the construction rule), the media
 * already known (shown before the fetch returns), the one to start on and its preview image, the
 * story it comes from, and how it looks and behaves. Built with MediaGalleryLauncherParams$Builder.
 */
public class MediaGalleryLauncherParams {
  /**
   * Never null, since the builder checks it.
   */
  public final MediaFetcherConstructionRule constructionRule;
  /**
   * Empty rather than null when none were given. When it is non-empty, the gallery shows these at
   * once, before its first fetch returns.
   */
  public final ImmutableList<PhotosMetadataGraphQLInterfaces$MediaMetadata> mediaMetadata;
  public final ImmutableList<GraphQLMedia> media;
  public final ImmutableList<GraphQLPhoto> photos;
  /**
   * Null opens the gallery on the first fetched media.
   */
  @Nullable public final String startMediaId;
  /**
   * Used as the start preview ahead of the image found through the animation provider.
   */
  @Nullable public final FetchImageParams previewImageParams;
  @Nullable public final String storyCacheId;
  @Nullable public final PhotoLoggingConstants$FullscreenGallerySource gallerySource;
  public final boolean showPostpostWrite;
  public final boolean showFeedback;
  public final boolean flag;
  /**
   * Added to the gallery's fetcher next to the gallery's own listener, so the caller receives the
   * same fetch results.
   */
  @Nullable public final MediaFetcher$MediaFetcherListener<PhotosMetadataGraphQLInterfaces$MediaMetadata> mediaFetcherListener;
  @Nullable public final PhotoViewController photoViewController;

  /**
   * Package-private, so params are made only through the builder's build().
   */
  MediaGalleryLauncherParams(MediaGalleryLauncherParams$Builder builder) {
    this.constructionRule = builder.constructionRule;
    this.mediaMetadata = builder.mediaMetadata;
    this.media = builder.media;
    this.photos = builder.photos;
    this.startMediaId = builder.startMediaId;
    this.previewImageParams = builder.previewImageParams;
    this.storyCacheId = builder.storyCacheId;
    this.gallerySource = builder.gallerySource;
    this.showPostpostWrite = builder.showPostpostWrite;
    this.showFeedback = builder.showFeedback;
    this.flag = builder.flag;
    this.mediaFetcherListener = builder.mediaFetcherListener;
    this.photoViewController = builder.photoViewController;
  }
}
