/*
 * Supplies gallery launch animation parameters for a photo by finding its row in the snowflake
 * list and asking that row's Snowphoto for them. If any step fails, the result is null instead of
 * parameters: the id is unknown, the row has no view, or the view has no Snowphoto.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.photos.consumptiongallery.ConsumptionPhotoSource;
import com.facebook.photos.consumptiongallery.snowphoto.Snowphoto;
import com.facebook.photos.mediagallery.launcher.animation.AnimationParamProvider;
import com.facebook.photos.mediagallery.launcher.animation.AnimationParams;
import com.facebook.widget.listview.BetterListView;

class SnowflakeMediaGalleryHelper$2 implements AnimationParamProvider {
    final SnowflakeMediaGalleryHelper helper;
    final ConsumptionPhotoSource photoSource;
    final BetterListView listView;

    SnowflakeMediaGalleryHelper$2(SnowflakeMediaGalleryHelper snowflakeMediaGalleryHelper, ConsumptionPhotoSource consumptionPhotoSource, BetterListView betterListView) {
        this.helper = snowflakeMediaGalleryHelper;
        this.photoSource = consumptionPhotoSource;
        this.listView = betterListView;
    }

    @Override
    public final AnimationParams getAnimationParams(String photoId) {
        // Long.valueOf throws NumberFormatException for an id that is not numeric. A negative
        // position is treated as the photo not being in the source.
        int position = this.photoSource.getPositionOf(Long.valueOf(photoId).longValue());
        if (position < 0) {
            return null;
        }
        // List positions count header views first: photo position 2 with one header is list
        // position 3.
        ConsumptionSnowflakePhotoView consumptionSnowflakePhotoView = (ConsumptionSnowflakePhotoView) this.listView.getViewForPosition(position + this.listView.getHeaderViewsCount());
        if (consumptionSnowflakePhotoView == null) {
            return null;
        }
        Snowphoto snowphoto = consumptionSnowflakePhotoView.getSnowphoto();
        return snowphoto == null ? null : snowphoto.getAnimationParams();
    }
}
