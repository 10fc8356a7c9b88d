/*
 * Expand-animation listener. When the expanding photo finishes growing into its row, it tells the
 * fragment, which hides both real copies of the photo and starts the background fade.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.photos.photogallery.ui.SimpleExpandablePhotoListener;

class ConsumptionSnowflakeFragment$11 extends SimpleExpandablePhotoListener {
    final ConsumptionSnowflakeFragment fragment;

    ConsumptionSnowflakeFragment$11(ConsumptionSnowflakeFragment fragment) {
        this.fragment = fragment;
    }

    public final void onExpandFinished() {
        fragment.onExpandAnimationEnd();
    }
}
