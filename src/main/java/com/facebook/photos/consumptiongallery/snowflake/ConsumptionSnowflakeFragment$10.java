/*
 * Runs after the list's first layout following show(), as the first step of opening. It looks up
 * the photo view at photo position 0 and hands it to positionAndExpand. It also passes whether
 * other photos were placed after the tapped one. If that view does not exist yet, it scrolls to
 * the top and defers to the retry runnable.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.photos.galleryutil.GlobalOnLayoutHelper;

class ConsumptionSnowflakeFragment$10 implements Runnable {
    final ConsumptionSnowflakeFragment fragment;
    final boolean hasPrecedingPhotos;

    ConsumptionSnowflakeFragment$10(ConsumptionSnowflakeFragment fragment, boolean hasPrecedingPhotos) {
        this.fragment = fragment;
        this.hasPrecedingPhotos = hasPrecedingPhotos;
    }

    @Override
    public void run() {
        ConsumptionSnowflakePhotoView view = ConsumptionSnowflakeFragment.getFirstPhotoView(fragment);
        if (view != null) {
            ConsumptionSnowflakeFragment.positionAndExpand(fragment, hasPrecedingPhotos, view);
        } else {
            // The first photo view isn't laid out yet; scroll to it and retry after the next layout
            SnowflakePhotoViewPositioner.scrollToPosition(fragment.listView, 0);
            GlobalOnLayoutHelper.runOnNextLayout(fragment.listView, new ConsumptionSnowflakeFragment$10$1(this));
        }
    }
}
