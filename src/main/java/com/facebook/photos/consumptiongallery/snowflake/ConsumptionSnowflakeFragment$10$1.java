/*
 * Retries expansion after the list's next layout, once the list has been scrolled to its top. If
 * the first photo view now exists and the expand animation is enabled, it positions and expands
 * from that view. Otherwise the list is shown at once without animation.
 */
package com.facebook.photos.consumptiongallery.snowflake;

class ConsumptionSnowflakeFragment$10$1 implements Runnable {
    final ConsumptionSnowflakeFragment$10 parent;

    ConsumptionSnowflakeFragment$10$1(ConsumptionSnowflakeFragment$10 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        ConsumptionSnowflakePhotoView view = ConsumptionSnowflakeFragment.getFirstPhotoView(parent.fragment);
        if (view != null && parent.fragment.expandAnimationEnabled) {
            ConsumptionSnowflakeFragment.positionAndExpand(parent.fragment, parent.hasPrecedingPhotos, view);
        } else {
            parent.fragment.showWithoutAnimation();
        }
    }
}
