/*
 * Builds attribution controllers from three views supplied by the caller. The time formatter,
 * tasks manager and drawable loader are resolved with this provider as the injector, and the
 * privacy helper comes from its own static instance.
 */
package com.facebook.photos.mediagallery.widget;

import android.widget.ImageView;

import com.facebook.common.timeformat.DefaultTimeFormatUtil;
import com.facebook.common.timeformat.TimeFormatUtil;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.photos.mediagallery.util.MediaGalleryPrivacyUtil;
import com.facebook.resources.ui.FbTextView;
import com.facebook.ui.futures.TasksManager;
import com.facebook.widget.images.RemoteDrawableLoader;

public class MediaGalleryAttributionControllerProvider extends AbstractAssistedProvider<MediaGalleryAttributionController> {
  public final MediaGalleryAttributionController createController(
      FbTextView nameView,
      FbTextView timeView,
      ImageView iconView) {
    // Each call makes a new controller. The services come from getInstance lookups, so their
    // scoping is decided by those classes.
    return new MediaGalleryAttributionController(
        nameView,
        timeView,
        iconView,
        (TimeFormatUtil) DefaultTimeFormatUtil.getInstance(this),
        TasksManager.getInstance(this),
        RemoteDrawableLoader.getInstance(this),
        MediaGalleryPrivacyUtil.getInstance());
  }
}
