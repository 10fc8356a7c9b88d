/*
 * Replays a show() request that arrived before the views existed. onCreateView posts it to the
 * main looper, so show() runs after onCreateView has returned, with the arguments that were
 * originally given.
 */
package com.facebook.photos.consumptiongallery.snowflake;

class ConsumptionSnowflakeFragment$9 implements Runnable {
    final ConsumptionSnowflakeFragment fragment;
    final ConsumptionSnowflakeFragment$PendingShowFragmentRequest request;

    ConsumptionSnowflakeFragment$9(ConsumptionSnowflakeFragment fragment,
            ConsumptionSnowflakeFragment$PendingShowFragmentRequest request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void run() {
        fragment.show(request.photoSource, request.photoViewController, request.attachment, request.header,
                request.initialPhotoId, request.gallerySource);
    }
}
