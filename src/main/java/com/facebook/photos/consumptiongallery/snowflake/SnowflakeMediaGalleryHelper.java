/*
 * Opens the media gallery dialog for a photo tapped in the snowflake list. launchMediaGallery
 * builds launcher params from a photo set, a story attachment or the single tapped photo. It adds
 * the tapped row's snowphoto as the preview and a fetcher listener that copies fetched metadata
 * into the photo source and applies deletions from the event bus. It also adds an animation
 * provider that finds thumbnails in the list view. The lazy factory and bus are resolved, and a
 * cache is taken from the provider, only when a launch happens.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;
import android.content.Context;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.photos.TreehouseMediaGalleryExperimentManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants;
import com.facebook.photos.consumptiongallery.ConsumptionPhoto;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoCache;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSource;
import com.facebook.photos.experiments.MediaGalleryExperimentManager;
import com.facebook.photos.galleryutil.PhotoViewController;
import com.facebook.photos.galleryutil.events.ConsumptionPhotoEventBus;
import com.facebook.photos.mediagallery.MediaGalleryDialogFragment;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams$Builder;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParamsFactory;
import com.facebook.photos.mediagallery.launcher.animation.AnimationParamProvider;
import com.facebook.widget.listview.BetterListView;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.graphql.model.GraphQLImage$Builder;
import com.facebook.graphql.model.GraphQLPhoto$Builder;

/**
 * getInstance builds a new helper on every call; it is not cached.
 */
public class SnowflakeMediaGalleryHelper {
    /**
     * Read only by isMediaGalleryEnabled; a launch does not consult it.
     */
    private MediaGalleryExperimentManager experimentManager;
    private Lazy<MediaGalleryLauncherParamsFactory> launcherParamsFactory;
    private Lazy<ConsumptionPhotoEventBus> eventBus;
    /**
     * Asked once per launch for the cache that the fetcher listener clears of deleted photos.
     */
    private Provider<ConsumptionPhotoCache> photoCacheProvider;

    /**
     * The experiment manager is the TreehouseMediaGalleryExperimentManager instance, the same one
     * the photo URI intent builder gets.
     */
    private static SnowflakeMediaGalleryHelper createInstance(InjectorLike injector) {
        return new SnowflakeMediaGalleryHelper((MediaGalleryExperimentManager) TreehouseMediaGalleryExperimentManager.getInstance(injector), MediaGalleryLauncherParamsFactory.getLazy(injector), ConsumptionPhotoEventBus.getLazy(injector), ConsumptionPhotoCache.getProvider(injector));
    }

    public static SnowflakeMediaGalleryHelper getInstance(InjectorLike injector) {
        return createInstance(injector);
    }

    @Inject
    public SnowflakeMediaGalleryHelper(MediaGalleryExperimentManager mediaGalleryExperimentManager, Lazy<MediaGalleryLauncherParamsFactory> lazy, Lazy<ConsumptionPhotoEventBus> lazy2, Provider<ConsumptionPhotoCache> provider) {
        this.experimentManager = mediaGalleryExperimentManager;
        this.launcherParamsFactory = lazy;
        this.eventBus = lazy2;
        this.photoCacheProvider = provider;
    }

    /**
     * Returns the experiment state as it is, while the photo URI intent builder handles photo
     * links only when this is false.
     */
    public final boolean isMediaGalleryEnabled() {
        return this.experimentManager.isEnabled();
    }

    /**
     * photoId must parse as a decimal long and name a photo whose row is on screen and has a
     * snowphoto. The row is found at the photo's source position plus the list's header count:
     * position 4 with one header looks up list view position 5.
     */
    public final void launchMediaGallery(Context context, ConsumptionPhotoSource consumptionPhotoSource, PhotoViewController photoViewController, BetterListView betterListView, @Nullable GraphQLStoryAttachment graphQLStoryAttachment, @Nullable GraphQLStory graphQLStory, String photoId, PhotoLoggingConstants$FullscreenGallerySource fullscreenGallerySource, boolean showFeedback) {
        photoViewController.setListener(new SnowflakeMediaGalleryHelper$1(this));
        // The view may be null if the photo's row is not on screen, and then the fetch params call
        // below throws.
        ConsumptionSnowflakePhotoView consumptionSnowflakePhotoView = (ConsumptionSnowflakePhotoView) betterListView.getViewForPosition(consumptionPhotoSource.getPositionOf(Long.valueOf(photoId).longValue()) + betterListView.getHeaderViewsCount());
        // Each launch makes a new fetcher listener and takes a cache from the provider, so an
        // earlier gallery's listener stays on the bus until its own fetcher closes.
        SnowflakeMediaGalleryHelper$MediaGalleryListener mediaGalleryListener = new SnowflakeMediaGalleryHelper$MediaGalleryListener(this, consumptionPhotoSource, this.eventBus.get(), this.photoCacheProvider.get());
        // The fetcher listener registers with the event bus on creation and unregisters only when
        // the fetcher reports CLOSED.
        MediaGalleryDialogFragment.show(context, createParamsBuilder(graphQLStoryAttachment, graphQLStory, photoId, consumptionPhotoSource).setGallerySource(fullscreenGallerySource).setStartMediaId(photoId).setPreviewImageParams(consumptionSnowflakePhotoView.getSnowphoto().getFetchImageParams()).setMediaFetcherListener(mediaGalleryListener).setPhotoViewController(photoViewController).setShowFeedback(showFeedback).build(), createAnimationParamProvider(consumptionPhotoSource, betterListView));
    }

    // The lazy factory is resolved before each of its static builders is used.
    private MediaGalleryLauncherParams$Builder createParamsBuilder(@Nullable GraphQLStoryAttachment graphQLStoryAttachment, @Nullable GraphQLStory graphQLStory, String photoId, ConsumptionPhotoSource consumptionPhotoSource) {
        // A non-null set id makes the gallery use the whole set, even when an attachment is also
        // given.
        String photoSetId = consumptionPhotoSource.getPhotoSetId();
        MediaGalleryLauncherParams$Builder builder;
        // A photo set takes priority over an attachment; with neither, the gallery opens on just
        // the one tapped photo.
        if (photoSetId == null && graphQLStoryAttachment == null) {
            // The tapped photo is looked up by id and must be in the source, because
            // toGraphQLPhoto reads its fields without a null check.
            ConsumptionPhoto consumptionPhoto = (ConsumptionPhoto) consumptionPhotoSource.getPhoto(Long.valueOf(photoId).longValue());
            this.launcherParamsFactory.get();
            builder = MediaGalleryLauncherParamsFactory.forPhotos(ImmutableList.of(toGraphQLPhoto(consumptionPhoto)));
        } else if (photoSetId != null) {
            this.launcherParamsFactory.get();
            // The set token path also receives every photo the source holds, converted in the
            // source's id order.
            builder = MediaGalleryLauncherParamsFactory.forSetToken(photoSetId).setPhotos(toGraphQLPhotos(consumptionPhotoSource));
        } else {
            this.launcherParamsFactory.get();
            // The attachment path passes no photos of its own; its content comes from the
            // attachment.
            builder = MediaGalleryLauncherParamsFactory.forStoryAttachment(graphQLStoryAttachment);
        }
        // The story cache id is null when no story was given.
        builder.setStoryCacheId(graphQLStory == null ? null : graphQLStory.getCacheId());
        // launchMediaGallery adds the gallery source, start id, preview, listener, controller and
        // feedback flag.
        return builder;
    }

    private AnimationParamProvider createAnimationParamProvider(ConsumptionPhotoSource consumptionPhotoSource, BetterListView betterListView) {
        // Each launch gets a new provider, which holds this source and list view for the dialog to
        // query by photo id.
        return new SnowflakeMediaGalleryHelper$2(this, consumptionPhotoSource, betterListView);
    }

    /**
     * Ids whose photo is missing from the source are skipped, so the result can be shorter than
     * the id list.
     */
    private static ImmutableList<GraphQLPhoto> toGraphQLPhotos(ConsumptionPhotoSource consumptionPhotoSource) {
        ImmutableList.Builder<GraphQLPhoto> builder = ImmutableList.builder();
        ImmutableList<Long> photoIds = consumptionPhotoSource.getPhotoIds();
        int size = photoIds.size();
        // Example: ids 10, 11 and 12, with 11 missing from the source, yield photos for 10 and 12,
        // in that order.
        for (int i2 = 0; i2 < size; i2++) {
            ConsumptionPhoto consumptionPhoto = (ConsumptionPhoto) consumptionPhotoSource.getPhoto(photoIds.get(i2).longValue());
            if (consumptionPhoto != null) {
                builder.add(toGraphQLPhoto(consumptionPhoto));
            }
        }
        return builder.build();
    }

    private static GraphQLPhoto toGraphQLPhoto(ConsumptionPhoto consumptionPhoto) {
        // The thumbnail's height and width are paired with the full image URL, so the size given
        // to the gallery is the thumbnail's.
        GraphQLImage image = new GraphQLImage$Builder().setUri(consumptionPhoto.getImageUrl()).setHeight(consumptionPhoto.getThumbnailHeight()).setWidth(consumptionPhoto.getThumbnailWidth()).build();
        // Only the id, the URI and the size are carried over; the image is set as the high
        // original.
        return new GraphQLPhoto$Builder().setLegacyApiPostId(String.valueOf(consumptionPhoto.getId())).setImageHighOrig(image).build();
    }
}
