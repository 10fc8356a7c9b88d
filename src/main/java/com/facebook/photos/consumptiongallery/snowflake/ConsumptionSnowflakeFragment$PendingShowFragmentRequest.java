/*
 * Carries the fragment and the six show() arguments of one call. show() creates it when the views
 * do not exist yet, and onCreateView clears the fragment's reference before posting the replay to
 * the main thread, so a request runs at most once.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSource;
import com.facebook.photos.galleryutil.PhotoViewController;

/**
 * Snapshot of the show() arguments, kept until onCreateView can replay them.
 */
class ConsumptionSnowflakeFragment$PendingShowFragmentRequest {
    final ConsumptionSnowflakeFragment fragment;
    ConsumptionPhotoSource photoSource;
    PhotoViewController photoViewController;
    /**
     * May be null; show() then leaves story and feedback null and skips the pivot footer's story
     * id.
     */
    GraphQLStoryAttachment attachment;
    SnowflakeHeader header;
    /**
     * Turned into a list position by the photo source when the request is replayed through show().
     */
    long initialPhotoId;
    PhotoLoggingConstants$FullscreenGallerySource gallerySource;

    ConsumptionSnowflakeFragment$PendingShowFragmentRequest(ConsumptionSnowflakeFragment fragment,
            ConsumptionPhotoSource photoSource, PhotoViewController photoViewController,
            GraphQLStoryAttachment attachment, SnowflakeHeader header, long initialPhotoId,
            PhotoLoggingConstants$FullscreenGallerySource gallerySource, byte marker) {
        // The byte argument is ignored; this overload forwards to the private constructor, and
        // show() passes (byte) 0.
        this(fragment, photoSource, photoViewController, attachment, header, initialPhotoId, gallerySource);
    }

    private ConsumptionSnowflakeFragment$PendingShowFragmentRequest(ConsumptionSnowflakeFragment fragment,
            ConsumptionPhotoSource photoSource, PhotoViewController photoViewController,
            GraphQLStoryAttachment attachment, SnowflakeHeader header, long initialPhotoId,
            PhotoLoggingConstants$FullscreenGallerySource gallerySource) {
        this.fragment = fragment;
        this.photoSource = photoSource;
        this.photoViewController = photoViewController;
        this.attachment = attachment;
        this.header = header;
        this.initialPhotoId = initialPhotoId;
        this.gallerySource = gallerySource;
    }
}
