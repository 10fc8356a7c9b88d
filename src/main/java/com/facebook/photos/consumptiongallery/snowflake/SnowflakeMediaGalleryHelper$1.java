/*
 * Each media gallery launch puts a new instance of this listener on the photo view controller.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.photos.galleryutil.PhotoViewController;
import com.facebook.photos.galleryutil.PhotoViewController$PhotoViewControllerListener;

/**
 * Registered as the controller listener; state changes are ignored.
 */
class SnowflakeMediaGalleryHelper$1 implements PhotoViewController$PhotoViewControllerListener {
    /**
     * Kept but never read by this class.
     */
    final SnowflakeMediaGalleryHelper helper;

    SnowflakeMediaGalleryHelper$1(SnowflakeMediaGalleryHelper snowflakeMediaGalleryHelper) {
        this.helper = snowflakeMediaGalleryHelper;
    }

    @Override
    public final void onStateChanged() {
    }
}
