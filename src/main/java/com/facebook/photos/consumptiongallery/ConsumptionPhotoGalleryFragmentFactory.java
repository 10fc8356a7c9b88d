/*
 * Builds gallery fragments. Each create call makes a new ConsumptionPhotoGalleryFragment and
 * initializes it with the photo source, UX adapter and menu delegate held here, plus the start
 * index, tag and fullscreen source from the config. All fragments from one factory share those
 * three objects.
 */
package com.facebook.photos.consumptiongallery;

import android.content.Context;

import com.facebook.photos.photogallery.LaunchableGalleryFactoryConfig;
import com.facebook.photos.photogallery.LaunchableGalleryFragment;
import com.facebook.photos.photogallery.LaunchableGalleryFragmentFactory;
import com.facebook.photos.photogallery.PhotoView;
import com.facebook.photos.photogallery.PhotoViewFactory;
import com.facebook.photos.tagging.ui.TaggablePhotoView;

/**
 * Builds the consumption photo gallery a GalleryLauncher opens for a feed story's photos: the
 * fragment shows the given source's photos as taggable photo pages, with the given host adapter
 * and overflow menu, starting at the photo the launcher was opened on.
 */
public class ConsumptionPhotoGalleryFragmentFactory implements LaunchableGalleryFragmentFactory {
  private final ConsumptionPhotoSource photoSource;
  private final ConsumptionUxAdapter uxAdapter;
  private final GalleryMenuDelegate<ConsumptionPhoto, PhotoGalleryMenuDelegateListener> menuDelegate;

  /** The pages take the context the gallery hands them, not the launching one. */
  public ConsumptionPhotoGalleryFragmentFactory(
      Context context,
      ConsumptionPhotoSource photoSource,
      ConsumptionUxAdapter uxAdapter,
      GalleryMenuDelegate<ConsumptionPhoto, PhotoGalleryMenuDelegateListener> menuDelegate) {
    this.photoSource = photoSource;
    this.uxAdapter = uxAdapter;
    this.menuDelegate = menuDelegate;
  }

  @Override
  public final LaunchableGalleryFragment create(LaunchableGalleryFactoryConfig config) {
    // A new fragment on every call; the factory keeps no reference to it.
    ConsumptionPhotoGalleryFragment fragment = new ConsumptionPhotoGalleryFragment();
    // Opened for viewing (not in tagging mode), with the launcher's tag as the source id and no
    // deep link view.
    fragment.initConsumption(
        config.startIndex,
        config.galleryTag,
        false,
        photoSource,
        new PhotoViewFactory() {
          // Every page the fragment asks for is a new TaggablePhotoView, so each page of this
          // gallery is one the tagging listeners can work with.
          @Override
          public PhotoView createPhotoView(Context context) {
            return new TaggablePhotoView(context);
          }
        },
        uxAdapter,
        menuDelegate,
        config.fullscreenSource,
        null);
    return fragment;
  }
}
