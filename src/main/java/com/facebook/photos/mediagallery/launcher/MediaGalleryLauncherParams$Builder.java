/*
 * Mutable builder for MediaGalleryLauncherParams. The construction rule is fixed and null-checked
 * in the constructor, every other field starts with a default, and each setter returns the builder
 * for chaining. build() passes the builder to the params' constructor, which copies each field as
 * it stands at that moment. setMediaMetadata and setMediaList build a new list, while setMedia and
 * setPhotos keep the ImmutableList they are given.
 */
package com.facebook.photos.mediagallery.launcher;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataModel;
import com.facebook.photos.galleryutil.PhotoViewController;
import com.facebook.photos.mediafetcher.MediaFetcher$MediaFetcherListener;
import com.facebook.photos.mediafetcher.constructionrule.MediaFetcherConstructionRule;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Builds MediaGalleryLauncherParams; only the construction rule is required.
 */
public class MediaGalleryLauncherParams$Builder {
  /**
   * The only field without a setter, and never null.
   */
  final MediaFetcherConstructionRule constructionRule;
  /**
   * The lists default to empty rather than null, so readers of the params can call isEmpty without
   * a null check.
   */
  ImmutableList<PhotosMetadataGraphQLInterfaces$MediaMetadata> mediaMetadata = ImmutableList.of();
  ImmutableList<GraphQLMedia> media = ImmutableList.of();
  ImmutableList<GraphQLPhoto> photos = ImmutableList.of();
  @Nullable String startMediaId;
  @Nullable FetchImageParams previewImageParams;
  @Nullable String storyCacheId;
  @Nullable PhotoLoggingConstants$FullscreenGallerySource gallerySource;
  boolean showPostpostWrite;
  /**
   * The only boolean that defaults to true.
   */
  boolean showFeedback = true;
  boolean flag;
  @Nullable MediaFetcher$MediaFetcherListener<PhotosMetadataGraphQLInterfaces$MediaMetadata> mediaFetcherListener;
  @Nullable PhotoViewController photoViewController;

  public MediaGalleryLauncherParams$Builder(MediaFetcherConstructionRule constructionRule) {
    // A null rule throws NullPointerException here, when the builder is made rather than when the
    // gallery later fetches.
    this.constructionRule = Preconditions.checkNotNull(constructionRule);
  }

  public final MediaGalleryLauncherParams$Builder setMediaMetadata(
      List<? extends PhotosMetadataGraphQLInterfaces$MediaMetadata> mediaMetadata) {
    // Copied into an ImmutableList, so later changes to the caller's list do not reach the params.
    // A null element makes copyOf throw.
    this.mediaMetadata = ImmutableList.copyOf(mediaMetadata);
    return this;
  }

  /**
   * Media known before the gallery fetches, in another GraphQL model of media: each is converted
   * to the gallery's model through its JSON with the given mapper.
   */
  public final MediaGalleryLauncherParams$Builder setMediaList(
      List<?> mediaList, ObjectMapper objectMapper) {
    ImmutableList.Builder<PhotosMetadataGraphQLInterfaces$MediaMetadata> converted =
        ImmutableList.builder();
    for (Object item : mediaList) {
      // Null items are skipped instead of failing, unlike in setMediaMetadata.
      if (item != null) {
        // Jackson's in-memory conversion through the item's JSON form. An item whose fields cannot
        // be mapped onto MediaMetadataModel makes convertValue throw IllegalArgumentException.
        converted.add(
            objectMapper.convertValue(item, PhotosMetadataGraphQLModels$MediaMetadataModel.class));
      }
    }
    // Replaces any list set earlier through setMediaMetadata; whichever of the two is called last
    // wins.
    this.mediaMetadata = converted.build();
    return this;
  }

  public final MediaGalleryLauncherParams$Builder setMedia(ImmutableList<GraphQLMedia> media) {
    this.media = media;
    return this;
  }

  public final MediaGalleryLauncherParams$Builder setPhotos(ImmutableList<GraphQLPhoto> photos) {
    this.photos = photos;
    return this;
  }

  /** The media the gallery opens on. */
  public final MediaGalleryLauncherParams$Builder setStartMediaId(@Nullable String startMediaId) {
    // When null, the gallery opens on the first fetched media.
    this.startMediaId = startMediaId;
    return this;
  }

  /** The image shown for the start media while its own loads (the one the viewer tapped). */
  public final MediaGalleryLauncherParams$Builder setPreviewImageParams(
      @Nullable FetchImageParams previewImageParams) {
    this.previewImageParams = previewImageParams;
    return this;
  }

  public final MediaGalleryLauncherParams$Builder setStoryCacheId(@Nullable String storyCacheId) {
    this.storyCacheId = storyCacheId;
    return this;
  }

  public final MediaGalleryLauncherParams$Builder setGallerySource(
      @Nullable PhotoLoggingConstants$FullscreenGallerySource gallerySource) {
    this.gallerySource = gallerySource;
    return this;
  }

  public final MediaGalleryLauncherParams$Builder setShowPostpostWrite(boolean showPostpostWrite) {
    this.showPostpostWrite = showPostpostWrite;
    return this;
  }

  public final MediaGalleryLauncherParams$Builder setShowFeedback(boolean showFeedback) {
    this.showFeedback = showFeedback;
    return this;
  }

  public final MediaGalleryLauncherParams$Builder setFlag(boolean flag) {
    this.flag = flag;
    return this;
  }

  public final MediaGalleryLauncherParams$Builder setMediaFetcherListener(
      @Nullable MediaFetcher$MediaFetcherListener<PhotosMetadataGraphQLInterfaces$MediaMetadata> listener) {
    this.mediaFetcherListener = listener;
    return this;
  }

  public final MediaGalleryLauncherParams$Builder setPhotoViewController(
      @Nullable PhotoViewController photoViewController) {
    this.photoViewController = photoViewController;
    return this;
  }

  public final MediaGalleryLauncherParams build() {
    // Each call makes new params from the builder's current fields, so the builder can be changed
    // and built again.
    return new MediaGalleryLauncherParams(this);
  }
}
