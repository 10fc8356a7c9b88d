/*
 * Supplies the gallery's launch animation parameters for a given media id. It relies on mediaList
 * and photoViews being parallel lists, where index i of one belongs to index i of the other;
 * bindPhotoClickListeners checks their sizes before creating this provider.
 */
package com.facebook.groups.treehouse.mall.info;

import android.net.Uri;

import com.facebook.drawablehierarchy.view.DrawableHierarchyView;
import com.facebook.photos.mediagallery.launcher.animation.AnimationParamProvider;
import com.facebook.photos.mediagallery.launcher.animation.AnimationParams;
import com.facebook.ui.images.fetch.FetchImageParams;

import java.util.List;
import com.facebook.photos.data.protocol.PhotosDefaultsGraphQLInterfaces$SizeAwareMedia;

class TreehouseInfoAdapter$25 implements AnimationParamProvider {
    final TreehouseInfoAdapter adapter;
    final List mediaList;
    final List photoViews;

    TreehouseInfoAdapter$25(TreehouseInfoAdapter adapter, List mediaList, List photoViews) {
        this.adapter = adapter;
        this.mediaList = mediaList;
        this.photoViews = photoViews;
    }

    @Override
    public final AnimationParams getAnimationParams(String mediaId) {
        AnimationParams params;
        // A linear search finds the first media with a matching id; that media's image URI and the
        // view at the same index build the params.
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaId.equals(((PhotosDefaultsGraphQLInterfaces$SizeAwareMedia) mediaList.get(i)).getId())) {
                photoViews.get(i);
                String imageUri = ((PhotosDefaultsGraphQLInterfaces$SizeAwareMedia) mediaList.get(i)).getImage()
                        .getUri();
                params = AnimationParams.createFromView((DrawableHierarchyView) photoViews.get(i),
                        FetchImageParams.fromUri(Uri.parse(imageUri)));
                return params;
            }
        }
        // Null is the result when no media in the list has the requested id.
        params = null;
        return params;
    }
}
