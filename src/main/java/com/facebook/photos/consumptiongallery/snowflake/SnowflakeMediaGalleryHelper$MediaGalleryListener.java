/*
 * Keeps a ConsumptionPhotoSource in step with fetched media metadata and with delete events. The
 * constructor registers the listener on the photo event bus, and it stays registered until the
 * fetcher reports CLOSED. For photos the source already holds, each fetched batch copies feedback
 * counts, owner name, message text and image URI into the source. Each delete event removes the
 * photo from both the source and the shared photo cache.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.content.event.FbEvent;
import com.facebook.photos.base.photos.Photo;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoCache;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSource;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.facebook.photos.galleryutil.events.ConsumptionPhotoEventBus;
import com.facebook.photos.galleryutil.events.ConsumptionPhotoEvents$DeletePhotoEvent;
import com.facebook.photos.galleryutil.events.ConsumptionPhotoEvents$DeletePhotoEventSubscriber;
import com.facebook.photos.mediafetcher.MediaFetcher$MediaFetcherListener;
import com.facebook.photos.mediafetcher.MediaFetcher$Status;
import com.google.common.collect.ImmutableList;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$SimpleMediaFeedback;

class SnowflakeMediaGalleryHelper$MediaGalleryListener extends ConsumptionPhotoEvents$DeletePhotoEventSubscriber implements MediaFetcher$MediaFetcherListener<PhotosMetadataGraphQLInterfaces$MediaMetadata> {
    final SnowflakeMediaGalleryHelper helper;
    private ConsumptionPhotoCache photoCache;
    private ConsumptionPhotoEventBus eventBus;
    private ConsumptionPhotoSource photoSource;

    /**
     * Entry point from the event bus; every event delivered here is handled as a delete.
     */
    public final void onEvent(FbEvent fbEvent) {
        handleDeletePhoto((ConsumptionPhotoEvents$DeletePhotoEvent) fbEvent);
    }

    public SnowflakeMediaGalleryHelper$MediaGalleryListener(SnowflakeMediaGalleryHelper snowflakeMediaGalleryHelper, ConsumptionPhotoSource consumptionPhotoSource, ConsumptionPhotoEventBus consumptionPhotoEventBus, ConsumptionPhotoCache consumptionPhotoCache) {
        this.helper = snowflakeMediaGalleryHelper;
        this.photoSource = consumptionPhotoSource;
        this.eventBus = consumptionPhotoEventBus;
        this.eventBus.register(this);
        this.photoCache = consumptionPhotoCache;
    }

    @Override
    public final void onMediaFetched(ImmutableList<PhotosMetadataGraphQLInterfaces$MediaMetadata> immutableList) {
        for (PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata : immutableList) {
            // An id that is not numeric makes parseLong throw, which ends the loop and leaves the
            // rest of the batch unapplied.
            long parseLong = Long.parseLong(mediaMetadata.getId());
            Photo photo = this.photoSource.getPhoto(parseLong);
            PhotosMetadataGraphQLInterfaces$SimpleMediaFeedback feedback = mediaMetadata.getFeedback();
            // Metadata is skipped for photos the source doesn't hold, or when it has no feedback;
            // nothing is added to the source here.
            if (photo != null && feedback != null) {
                // Missing likers or comments count as zero, while a missing owner or message is
                // passed on as null.
                int likeCount = feedback.getLikers() == null ? 0 : feedback.getLikers().getCount();
                int commentCount = feedback.getComments() == null ? 0 : feedback.getComments().getCount();
                String ownerName = mediaMetadata.getOwner() == null ? null : mediaMetadata.getOwner().getName();
                String message = mediaMetadata.getMessage() == null ? null : mediaMetadata.getMessage().getText();
                this.photoSource.updateFeedback(parseLong, feedback.doesViewerLike(), likeCount, commentCount, ownerName, message);
                this.photoSource.updatePhoto(parseLong, null, null, mediaMetadata.getImage().getUri());
            }
        }
        // Runs after the loop, so it fires only for a batch with no entries at all.
        if (immutableList.isEmpty()) {
            this.photoSource.removePhoto(-1L);
        }
    }

    @Override
    public final void onStatusChanged(MediaFetcher$Status status) {
        // Other statuses keep the subscription; only CLOSED ends delete handling for this
        // listener.
        if (status == MediaFetcher$Status.CLOSED) {
            this.eventBus.unregister(this);
        }
    }

    private void handleDeletePhoto(ConsumptionPhotoEvents$DeletePhotoEvent deletePhotoEvent) {
        // The same id is removed from both the source and the cache.
        this.photoSource.removePhoto(deletePhotoEvent.photoId);
        this.photoCache.removePhoto(deletePhotoEvent.photoId);
    }
}
