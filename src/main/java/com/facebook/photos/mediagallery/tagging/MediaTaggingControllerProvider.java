/*
 * Builds a tagging controller for a given container and image view, taking the two views from the
 * caller and every other dependency from the injector this provider wraps. Each controller gets a
 * newly created face box mapper. The tagging state controller, the mutation generator and the
 * logger come from their getInstance or getLazy accessors.
 */
package com.facebook.photos.mediagallery.tagging;

import android.widget.FrameLayout;

import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.photos.base.analytics.MediaLogger;
import com.facebook.photos.mediagallery.mutation.MediaMutationGenerator;
import com.facebook.widget.images.zoomableimageview.ZoomableImageView;

public class MediaTaggingControllerProvider extends AbstractAssistedProvider<MediaTaggingController> {
  public final MediaTaggingController create(FrameLayout container, ZoomableImageView imageView) {
    return new MediaTaggingController(container, imageView,
        TagToFaceBoxMapper.fromInjector(this), TaggingStateController.getInstance(this), MediaMutationGenerator.getInstance(this),
        getAssistedProvider(TagsViewProvider.class), getAssistedProvider(TaggingIntentControllerProvider.class), MediaLogger.getLazy(this),
        getAssistedProvider(TypeaheadControllerProvider.class));
  }
}
