/*
 * Builds MediaGalleryLauncherParams$Builder objects that tell the media gallery what to fetch and,
 * for some sources, what to show first. Each public for* method turns one kind of source (album,
 * story attachment, sub-attachments, reaction story, photos, media, set token or raw ids) into a
 * MediaFetcherConstructionRule. That rule pairs a query provider class with an id or id-list
 * parameter and is passed to a new builder. The methods that read media objects also pre-fill the
 * builder with metadata or the media list, in the same order as the source. The builder methods
 * are static; the singleton instance and lazy provider exist only so the factory can be injected.
 */
package com.facebook.photos.mediagallery.launcher;

import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLModels$MediaMetadataModel;
import com.facebook.photos.mediafetcher.constructionrule.MediaFetcherConstructionRule;
import com.facebook.photos.mediafetcher.query.NodesMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.ReactionStoryMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.SetIdMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.SetTokenMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.param.IdQueryParam;
import com.facebook.photos.mediafetcher.query.param.MultiIdQueryParam;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryFragment;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments;
import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments$Edges;

/**
 * Factory for MediaGalleryLauncherParams builders.
 */
@Singleton
public class MediaGalleryLauncherParamsFactory {
  /**
   * Set once by getInstance. It is volatile so that the unlocked first check in getInstance sees a
   * fully constructed object published by another thread.
   */
  private static volatile MediaGalleryLauncherParamsFactory instance;

  private static MediaGalleryLauncherParamsFactory createInstance() {
    return new MediaGalleryLauncherParamsFactory();
  }

  /**
   * Returns the singleton, creating it inside the injector's singleton scope on first use.
   */
  public static MediaGalleryLauncherParamsFactory getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking: the outer check avoids the lock once the instance exists, and the
    // inner check under the class lock stops two threads from both creating it. With a null
    // injector and no instance yet, nothing is created and null is returned; the provider class
    // relies on this to probe for an existing instance.
    if (instance == null) {
      synchronized (MediaGalleryLauncherParamsFactory.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The saved value is restored by popScope in the outer finally, so the thread's scope
          // state is put back even if creation throws.
          byte previousScope = scopeSet.pushScope();
          try {
            // Creation runs inside the singleton scope, and the inner finally leaves that scope
            // before the outer one pops, so the two unwind in reverse order of entry.
            InjectorThreadStack injectorThreadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getApplicationInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.popScope(previousScope);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public MediaGalleryLauncherParamsFactory(){
  }

  /**
   * Loads the album through the set-id query keyed by the album's id, with no metadata pre-filled.
   * A null album, or an album whose id is null, throws NullPointerException.
   */
  public static MediaGalleryLauncherParams$Builder forAlbum(GraphQLAlbum album) {
    Preconditions.checkNotNull(album);
    return forSetId(album.getId());
  }

  private static MediaGalleryLauncherParams$Builder forSetId(String id) {
    Preconditions.checkNotNull(id);
    return new MediaGalleryLauncherParams$Builder(
        MediaFetcherConstructionRule.create(
            SetIdMediaQueryProvider.class,
            new IdQueryParam(id)));
  }

  /**
   * Requires storyAttachment.getMedia() to be non-null, since both the id and the metadata are
   * read from it.
   */
  public static MediaGalleryLauncherParams$Builder forStoryAttachment(
      GraphQLStoryAttachment storyAttachment) {
    Preconditions.checkNotNull(storyAttachment);
    MediaGalleryLauncherParams$Builder builder = new MediaGalleryLauncherParams$Builder(
        MediaFetcherConstructionRule.create(
            NodesMediaQueryProvider.class,
            new MultiIdQueryParam(ImmutableList.of(storyAttachment.getMedia().getId()))));

    // The same media object supplies the single metadata entry and the start id, so the gallery
    // opens on exactly the item it was given.
    PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata =
        PhotosMetadataGraphQLModels$MediaMetadataModel.from(storyAttachment.getMedia());

    builder.setMediaMetadata(ImmutableList.of(mediaMetadata));
    builder.setStartMediaId(mediaMetadata.getId());
    return builder;
  }

  /**
   * Returns a provider that resolves the singleton only when it is asked for, not when this method
   * runs.
   */
  public static Lazy<MediaGalleryLauncherParamsFactory> getLazy(InjectorLike injector) {
    return new Provider_MediaGalleryLauncherParamsFactory__com_facebook_photos_mediagallery_launcher_MediaGalleryLauncherParamsFactory__INJECTED_BY_TemplateInjector(injector);
  }

  /**
   * Collects one id and one metadata entry per sub-attachment, so index i of both lists describes
   * the same media. Every sub-attachment must carry media. No start id is set, unlike
   * forStoryAttachment, and an empty sub-attachment list gives an empty id list.
   */
  public static MediaGalleryLauncherParams$Builder forSubattachments(
      GraphQLStoryAttachment storyAttachment) {
    Preconditions.checkNotNull(storyAttachment);
    List<String> ids = Lists.newArrayList();
    List<PhotosMetadataGraphQLInterfaces$MediaMetadata> mediaMetadataList = Lists.newArrayList();
    for (GraphQLStoryAttachment subAttachment : storyAttachment.getSubattachments()) {
      ids.add(subAttachment.getMedia().getId());
      mediaMetadataList.add(PhotosMetadataGraphQLModels$MediaMetadataModel.from(subAttachment.getMedia()));
    }
    MediaGalleryLauncherParams$Builder builder =
        new MediaGalleryLauncherParams$Builder(
            MediaFetcherConstructionRule.create(
                NodesMediaQueryProvider.class,
                new MultiIdQueryParam(ImmutableList.copyOf(ids))));
    builder.setMediaMetadata(ImmutableList.copyOf(mediaMetadataList));
    return builder;
  }

  public static MediaGalleryLauncherParams$Builder forReactionStory(
    String reactionStoryID,
    FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments reactionAttachments
  ) {
    Preconditions.checkNotNull(reactionAttachments);
    List<String> ids = Lists.newArrayList();
    List<PhotosMetadataGraphQLInterfaces$MediaMetadata> mediaMetadataList = Lists.newArrayList();
    for (FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments$Edges edge
        : reactionAttachments.getEdges()) {
      // Skips an edge that is null or lacks an attachment or media, so it gets no metadata entry.
      // For example, three edges where the middle one has no media give two metadata entries, for
      // the first and third edges.
      if (edge != null && edge.getAttachment() != null && edge.getAttachment().getMedia() != null) {
        ids.add(edge.getAttachment().getMedia().getId());
        mediaMetadataList.add(
            PhotosMetadataGraphQLModels$MediaMetadataModel.from(edge.getAttachment().getMedia()));
      }
    }
    // The fetch is keyed by the reaction story id and not by the media ids gathered in the loop.
    // Only the metadata from the loop reaches the builder.
    MediaGalleryLauncherParams$Builder builder =
        new MediaGalleryLauncherParams$Builder(
            MediaFetcherConstructionRule.create(ReactionStoryMediaQueryProvider.class,
            new IdQueryParam(reactionStoryID)));

    builder.setMediaMetadata(ImmutableList.copyOf(mediaMetadataList));
    return builder;
  }

  /**
   * Each photo supplies its id and, through asMedia(), its metadata, so the id list and the
   * metadata list line up index for index.
   */
  public static MediaGalleryLauncherParams$Builder forPhotos(ImmutableList<GraphQLPhoto> photos) {
    Preconditions.checkNotNull(photos);
    List<String> ids = Lists.newArrayList();
    List<PhotosMetadataGraphQLInterfaces$MediaMetadata> metadataList = Lists.newArrayList();
    for (GraphQLPhoto media : photos) {
      ids.add(media.getId());
      metadataList.add(PhotosMetadataGraphQLModels$MediaMetadataModel.from(media.asMedia()));
    }
    MediaGalleryLauncherParams$Builder builder = new MediaGalleryLauncherParams$Builder(
        MediaFetcherConstructionRule.create(
            NodesMediaQueryProvider.class,
            new MultiIdQueryParam(ImmutableList.copyOf(ids))));
    builder.setMediaMetadata(ImmutableList.copyOf(metadataList));
    return builder;
  }

  /**
   * Collects only the ids. The media objects are handed to setMedia unchanged instead of being
   * converted to metadata.
   */
  public static MediaGalleryLauncherParams$Builder forMedia(ImmutableList<GraphQLMedia> photos) {
    Preconditions.checkNotNull(photos);
    List<String> ids = Lists.newArrayList();
    for (GraphQLMedia media : photos) {
      ids.add(media.getId());
    }
    MediaGalleryLauncherParams$Builder builder = new MediaGalleryLauncherParams$Builder(
        MediaFetcherConstructionRule.create(
            NodesMediaQueryProvider.class,
            new MultiIdQueryParam(ImmutableList.copyOf(ids))));
    builder.setMedia(photos);
    return builder;
  }

  /**
   * Builds a set-token query with no pre-filled data. The token goes into an IdQueryParam without
   * a null check here.
   */
  public static MediaGalleryLauncherParams$Builder forSetToken(String setToken) {
    return new MediaGalleryLauncherParams$Builder(
      MediaFetcherConstructionRule.create(
        SetTokenMediaQueryProvider.class,
        new IdQueryParam(setToken)));
  }

  /**
   * Passes the caller's id list straight into the query parameter, with no pre-filled metadata.
   */
  public static MediaGalleryLauncherParams$Builder forMediaIds(ImmutableList<String> mediaIds) {
    return new MediaGalleryLauncherParams$Builder(MediaFetcherConstructionRule.create(
        NodesMediaQueryProvider.class,
        new MultiIdQueryParam(mediaIds)));
  }
}
