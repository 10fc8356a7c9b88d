/*
 * Opens the fullscreen photo gallery when a photo in an attachment view is tapped. The constructor
 * only stores the collaborators, and openGallery does the work. It takes the tapped photo's id and
 * the fixed id list from the gallery view and builds a photo view controller over whichever of the
 * view's Gallery or view pager exists. It then creates a ConsumptionPhotoSource and a fragment
 * factory that shares it, and prepares and launches the host's GalleryLauncher. The context is
 * used as an Activity, a GalleryLauncherHost and a BackgroundViewHost.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;
import android.app.Activity;
import android.content.Context;
import android.widget.Gallery;

import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoCache;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoGalleryFragmentFactory;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSource;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSource$ConsumptionPhotoInformationToShow;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSourceFactory;
import com.facebook.photos.consumptiongallery.ConsumptionUxAdapter;
import com.facebook.photos.consumptiongallery.GalleryMenuDelegate;
import com.facebook.photos.galleryutil.PhotoViewController;
import com.facebook.photos.photogallery.GalleryLauncher;
import com.facebook.photos.photogallery.GalleryLauncherHost;
import com.facebook.photos.photogallery.photoviewcontrollers.NestedGalleryPhotoViewController;
import com.facebook.photos.photogallery.photoviewcontrollers.NestedViewPagerPhotoViewController;
import com.facebook.photos.photogallery.ui.BackgroundViewHost;
import com.facebook.widget.ListViewFriendlyViewPager;

import java.util.List;

/**
 * Launches full screen gallery for photos on an Attachment View.
 */
public class ConsumptionPhotosGalleryLauncher {
  protected ConsumptionPhotoCache photoCache;
  protected ConsumptionUxAdapter uxAdapter;
  protected GalleryMenuDelegate menuDelegate;
  /**
   * Null until openGallery first gets past its host check; afterwards it holds the launcher
   * fetched from the host on the latest call.
   */
  protected GalleryLauncher galleryLauncher;
  protected Context context;
  protected IConsumptionPhotoGalleryView galleryView;
  
  private final ConsumptionPhotoSourceFactory sourceFactory;
  /**
   * Passed unchanged to each photo source that openGallery creates.
   */
  private ConsumptionPhotoSource$ConsumptionPhotoInformationToShow informationToShow;
  
  /**
   * 
   * @param photoCache - photo data.
   * @param uxAdapter - photo ux.
   * @param menuDelegate - gallery menu.
   * @param context - activity.
   * @param galleryView - gallery view needs to implement interface.
   */
  public ConsumptionPhotosGalleryLauncher(ConsumptionPhotoCache photoCache, 
      ConsumptionUxAdapter uxAdapter, GalleryMenuDelegate menuDelegate, Context context, 
      IConsumptionPhotoGalleryView galleryView, ConsumptionPhotoSourceFactory sourceFactory,
      ConsumptionPhotoSource$ConsumptionPhotoInformationToShow informationToShow) {
    this.photoCache = photoCache;
    this.uxAdapter = uxAdapter;
    this.menuDelegate = menuDelegate;
    this.context = context;
    this.galleryView = galleryView;
    this.sourceFactory = sourceFactory;
    this.informationToShow = informationToShow;
  }
  
  /**
   * Wraps the activity window and the view's inner view getter in a nested controller for
   * whichever paging widget the gallery view returns; context must be an Activity for the window
   * cast.
   */
  private PhotoViewController createPhotoViewController() {
    Gallery gallery = galleryView.getGallery();
    ListViewFriendlyViewPager viewPager = galleryView.getViewPager();
    // When both widgets are present the Gallery is chosen, so the view pager is used only when
    // getGallery returns null.
    if (gallery != null) {
      NestedGalleryPhotoViewController oldController = new NestedGalleryPhotoViewController(
        ((Activity) context).getWindow(), gallery, 
        galleryView.getInnerViewGetter());
      return oldController;
    } else if (viewPager != null){
      NestedViewPagerPhotoViewController newController = new NestedViewPagerPhotoViewController(
          ((Activity) context).getWindow(), viewPager, 
          galleryView.getInnerViewGetter());
      return newController;
    } else {
      // With neither widget present this throws out of openGallery before the launcher is fetched
      // or prepared.
      throw new RuntimeException("Could not find a valid photo gallery!");
    }
  }
  
  /**
   * Call when the photo is clicked on to launch fullscreen gallery.
   * @param photoIndex - position of photo that was tapped.
   * @param tag - tag of view that was tapped.
   * @param source - source data.
   */
  public final void openGallery(int photoIndex, String tag,
      PhotoLoggingConstants$FullscreenGallerySource source) {
    // A context that cannot supply a launcher makes the tap a silent no-op, before any view or
    // source work is done.
    if (!(context instanceof GalleryLauncherHost)) {
      return;
    }

    long photoId = galleryView.getPhotoId(photoIndex);

    PhotoViewController photoViewController = createPhotoViewController();

    List<Long> fixedPhotoIds = galleryView.getFixedPhotoIds();

    // The photo id, the controller and the fixed id list are all taken before onPhotoSetChanged is
    // called; only the id string for the source is read after it.
    galleryView.onPhotoSetChanged();
    ConsumptionPhotoSource photoSource = this.sourceFactory.create(
        galleryView.getPhotoIdString(photoIndex), photoId, fixedPhotoIds,
        new ConsumptionPhotosGalleryLauncher$1(this), informationToShow);

    ConsumptionPhotoGalleryFragmentFactory fragmentFactory = new ConsumptionPhotoGalleryFragmentFactory(
        context, photoSource, uxAdapter, menuDelegate);
    
    galleryLauncher = ((GalleryLauncherHost) context).getGalleryLauncher();
    // The fragment factory and prepare share one photo source; the cast to BackgroundViewHost
    // throws ClassCastException if the context is not one.
    galleryLauncher.prepare(
        ((BackgroundViewHost) context).getBackgroundView(),
        photoViewController, photoSource, fragmentFactory);
    
    // Launch comes after prepare and opens at the same photoId that seeded the source.
    galleryLauncher.launchWithTag(photoId, tag, source);
  }
}
