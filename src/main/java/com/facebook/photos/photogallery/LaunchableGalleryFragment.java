/*
 * Keeps the gallery's inputs from init, hands them to the PhotoGallery in setPhotoGallery, and
 * turns the gallery's page events into the subclass hooks. The first page shown after setup goes
 * to onFirstPhotoViewShown, later pages go to onPageSelected, and every page goes to
 * onPhotoViewDisplayed. Before setup the getters fall back to the start index and to empty or null
 * results, and close works through the host activity's launcher.
 */
package com.facebook.photos.photogallery;

import android.util.Pair;

import com.facebook.base.fragment.FbFragment;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;
import com.facebook.photos.base.photos.Photo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A fullscreen photo gallery that a GalleryLauncher shows. init gives it its photos, the page
 * views' factory and the photo to start at; the subclass's view holds the PhotoGallery, handed
 * over with setPhotoGallery, and the subclass hears of the pages shown through the hooks.
 */
public abstract class LaunchableGalleryFragment<P extends Photo, V extends PhotoView> extends FbFragment
    implements LaunchableGalleryFragment$CurrentPhotoGetter<P> {
  @Nullable protected PhotoGallery photoGallery;
  @Nullable private PhotoSource photoSource;
  @Nullable private PhotoViewFactory viewFactory;
  @Nullable private PhotoLoggingConstants$FullscreenGallerySource fullscreenSource;
  @Nullable private LaunchableGalleryFragment$Listener listener;
  private int startIndex;
  /**
   * Tells the first page shown after setPhotoGallery apart from later ones. It is reset there and
   * stays set through a refresh, so rebuilt pages arrive as selections.
   */
  private boolean firstPhotoViewShown;

  /** Must run before the view is created. */
  public void init(
      int startIndex,
      PhotoSource photoSource,
      PhotoViewFactory viewFactory,
      PhotoLoggingConstants$FullscreenGallerySource fullscreenSource) {
    this.startIndex = startIndex;
    this.photoSource = photoSource;
    this.viewFactory = viewFactory;
    this.fullscreenSource = fullscreenSource;
  }

  public final void setListener(@Nullable LaunchableGalleryFragment$Listener listener) {
    this.listener = listener;
  }

  /** False until init has run: without photos there is no gallery view to make. */
  protected final boolean canCreateView() {
    return photoSource != null && viewFactory != null;
  }

  /** Shows the photos in the gallery, starting at the photo opened. */
  protected final void setPhotoGallery(PhotoGallery gallery) {
    this.photoGallery = gallery;
    this.firstPhotoViewShown = false;
    // The listener goes in before the source, so the gallery has it before any page is made or
    // shown.
    gallery.setEventListener(new PhotoGallery$EventListener() {
      @Override
      public void onPhotoViewCreated(PhotoView photoView, int position) {
        // Pages are bound by the gallery; this fragment acts on the page shown.
      }

      @Override
      public void onReset() {
        // The photo opened stays the first one shown; the pages shown next come as selections.
      }

      @Override
      public void onPageSelected(PhotoView photoView, int position) {
        // For example, opening at photo 3 and then paging to 4 gives onFirstPhotoViewShown for 3,
        // then onPageSelected(4, view); onPhotoViewDisplayed runs for both.
        if (!firstPhotoViewShown) {
          firstPhotoViewShown = true;
          onFirstPhotoViewShown(photoView);
        } else {
          LaunchableGalleryFragment.this.onPageSelected(position, photoView);
        }
        onPhotoViewDisplayed(photoView);
      }
    });
    gallery.setPhotoSource(photoSource, viewFactory, startIndex);
    // The subclass hook runs before the outside listener hears that the pager is ready.
    onGalleryCreated();
    if (listener != null) {
      listener.onViewPagerInitialized();
    }
  }

  /** The gallery is set up and shows its first page. */
  protected abstract void onGalleryCreated();

  protected abstract void onFirstPhotoViewShown(PhotoView photoView);

  /** The user paged to another photo. */
  protected abstract void onPageSelected(int currentPosition, PhotoView photoView);

  /** A page became the one shown, the first one included. */
  protected abstract void onPhotoViewDisplayed(PhotoView photoView);

  /** Returns whether the gallery used the back press itself (closing an editor, say). */
  protected abstract boolean onBackPressed();

  @Nullable
  public final PhotoSource getPhotoSource() {
    return photoSource;
  }

  @Nullable
  public final PhotoLoggingConstants$FullscreenGallerySource getFullscreenSource() {
    return fullscreenSource;
  }

  /** The position of the photo shown; the start position until the gallery is set up. */
  public final int getCurrentIndex() {
    return photoGallery != null ? photoGallery.getCurrentItem() : startIndex;
  }

  @Override
  @Nullable
  @SuppressWarnings("unchecked")
  public final P getCurrentPhoto() {
    int index = getCurrentIndex();
    // Any index outside 0 to count-1 gives null; with 3 photos, index 3 returns null without
    // asking the source for a photo.
    if (photoSource == null || index < 0 || index >= photoSource.getCount()) {
      return null;
    }
    // The cast is unchecked, so the source must hold photos of type P.
    return (P) photoSource.getPhotoAt(index);
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public final V getCurrentPhotoView() {
    // Null before setup, and also when the page at the current position has not been built.
    return photoGallery == null ? null : (V) photoGallery.getPhotoView(getCurrentIndex());
  }

  /** The pages that exist now with their positions; none before the gallery is set up. */
  public final List<Pair<Integer, PhotoView>> getVisiblePhotoViews() {
    return photoGallery == null
        ? new ArrayList<Pair<Integer, PhotoView>>()
        : photoGallery.getVisiblePhotoViews();
  }

  /** Whether the gallery is on screen: set up, and its fragment added and not hidden. */
  public final boolean isGalleryVisible() {
    return photoGallery != null && isAdded() && !isHidden();
  }

  /** A gallery that is being removed already cannot be closed again. */
  public boolean canClose() {
    return isAdded() && !isRemoving();
  }

  /** The close animates back into the source when there is a photo to animate. */
  public boolean shouldAnimateClose() {
    // So no close animation runs when the current position holds no photo, for instance with an
    // empty source.
    return getCurrentPhoto() != null;
  }

  /** Stops the loading of the pages, as the gallery goes off screen. */
  public final void pauseGallery() {
    for (Pair<Integer, PhotoView> page : getVisiblePhotoViews()) {
      // Only pages that are built now are reached; a page made later loads its photo again when it
      // is created.
      page.second.cancelPendingRequests();
    }
  }

  /** Closes the gallery through the launcher of the screen showing it. */
  protected final void close() {
    // If the activity is not a host or has no launcher, close does nothing.
    if (getActivity() instanceof GalleryLauncherHost) {
      GalleryLauncher launcher = ((GalleryLauncherHost) getActivity()).getGalleryLauncher();
      if (launcher != null) {
        launcher.closeGallery(shouldAnimateClose());
      }
    }
  }
}
