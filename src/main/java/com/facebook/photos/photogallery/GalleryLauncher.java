/*
 * Opens a fullscreen gallery fragment over a grid or list of photos, and can animate a thumbnail
 * growing to fullscreen on open and shrinking back to its place on close. Callers first call
 * setFragmentManager, which also creates the listener dispatcher, then prepare with the anchor,
 * photo controller, source and fragment factory, and then launch. Opening runs openPhoto, then the
 * expand animation, onExpandFinished and showGalleryFragment. An animated close sets
 * pendingPhotoId and scrolls the grid; onPhotoReady for that id then runs animateBackToLauncher,
 * the collapse, onCollapseFinished and hideGalleryFragment. The window decor background is saved,
 * painted black during animations and restored when the fragment is removed or hidden.
 */
package com.facebook.photos.photogallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

import com.facebook.R;
import com.facebook.analytics.NavigationLogger;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.io.FbCloseables;
import com.facebook.inject.FbInjector;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;
import com.facebook.photos.base.photos.Photo;
import com.facebook.photos.base.util.CachedDrawableProvider;
import com.facebook.photos.galleryutil.PhotoPerfUtil;
import com.facebook.photos.galleryutil.PhotoViewController;
import com.facebook.photos.galleryutil.PhotosKeyboard;
import com.facebook.photos.galleryutil.VisibilityAnimator;
import com.facebook.photos.photogallery.events.PhotoGalleryEventBus;
import com.facebook.photos.photogallery.events.PhotoGalleryEvents$PhotoGalleryCloseEvent;
import com.facebook.photos.photogallery.events.PhotoGalleryEvents$PhotoGalleryOpenEvent;
import com.facebook.photos.photogallery.ui.ExpandablePhoto;
import com.facebook.ui.animations.BackgroundAnimator;
import com.facebook.ui.animations.ViewAnimatorFactory;
import com.facebook.ui.animations.ViewHelperViewAnimatorFactory;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.CustomViewUtils;
import com.facebook.widget.images.PhotoFocusUtil;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import com.facebook.photos.galleryutil.PhotoViewController$OnPhotoReadyListener;
import com.facebook.photos.photogallery.ui.ExpandablePhoto$AnimationAdapter;
import com.facebook.photos.photogallery.ui.ExpandablePhoto$Listener;
import com.facebook.photos.photogallery.ui.ExpandablePhoto$ScaleType;

public class GalleryLauncher extends CustomFrameLayout {
  /**
   * Created in setFragmentManager, so listeners can only be added or removed after that call.
   */
  LaunchEventListenerDispatcher listenerDispatcher;
  VisibilityAnimator overlayAnimator;
  ExpandablePhoto expandablePhoto;
  private LaunchableGalleryFragmentFactory fragmentFactory;
  LaunchableGalleryFragment galleryFragment;
  private PhotoViewController photoViewController;
  BackgroundAnimator backgroundAnimator;
  private FragmentManager fragmentManager;
  private final ViewAnimatorFactory animatorFactory;
  /**
   * Decor view background captured when a photo opens; restoring it sets this back to null, so it
   * is restored at most once per open.
   */
  private Drawable savedBackground;
  /**
   * Set only after the fragment commit succeeds in showGalleryFragment, and cleared when
   * closeGallery actually closes the gallery.
   */
  private boolean launched;
  private final PhotoGalleryEventBus eventBus;
  private final boolean expandAnimationEnabled;
  private View overlayView;
  private final PhotoPerfUtil perfUtil;
  private CachedDrawableProvider drawableProvider;
  private boolean expandFromSource = false;
  private View anchorView;
  /**
   * Passed with FIT_CENTER as the fullscreen end of the expand and the start of the collapse.
   */
  private float photoOffset;
  private final ColorDrawable blackBackground = new ColorDrawable(Color.BLACK);
  private final FbErrorReporter errorReporter;
  private PhotoLoggingConstants$FullscreenGallerySource fullscreenSource;
  /**
   * Photo the gallery was opened on; showGalleryFragment uses its position as the fragment's
   * starting index.
   */
  private long currentPhotoId;
  private String galleryTag;
  private PhotoSource photoSource;
  /**
   * Photo the gallery was showing when an animated close began; onPhotoReady,
   * animateBackToLauncher and hideGalleryFragment all locate the thumbnail by this id.
   */
  private long pendingPhotoId;

  public GalleryLauncher(Context context) {
    this(context, null);
  }

  public GalleryLauncher(Context context, AttributeSet attrs) {
    super(context, attrs);
    setContentView(R.layout.gallery_launcher);
    FbInjector injector = getInjector();
    animatorFactory = (ViewAnimatorFactory) ViewHelperViewAnimatorFactory.getInstance(injector);
    eventBus = PhotoGalleryEventBus.getInstance(injector);
    expandAnimationEnabled = Boolean_IsPhotoExpandAnimationEnabledMethodAutoProvider.get();
    overlayView = getView(R.id.gallery_launcher_overlay);
    overlayAnimator = new VisibilityAnimator(overlayView, 125, animatorFactory);
    // Overlay starts hidden without animation; it fades in on an animated open and out on an
    // animated close.
    overlayAnimator.hide(false);

    this.errorReporter = (FbErrorReporter) FbErrorReporterImpl.getInstance(injector);
    this.perfUtil = PhotoPerfUtil.getInstance(injector);
    this.drawableProvider = CachedDrawableProvider.getInstance(getInjector());
  }

  /**
   * Inflates the ViewStub lazily, only once, so the listener links each finished expand to
   * showGalleryFragment and each finished collapse to hideGalleryFragment.
   */
  private void ensureExpandablePhoto() {
    if (expandablePhoto == null) {
      expandablePhoto = (ExpandablePhoto) ((ViewStub) getView(R.id.expandable_photo)).inflate();
      expandablePhoto.setListener(new ExpandablePhoto$Listener() {
        @Override
        public void onExpandFinished() {
          showGalleryFragment();
        }

        @Override
        public void onCollapseFinished() {
          hideGalleryFragment();
        }
      });
    }
  }

  public final void setFragmentManager(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
    // A fragment already under this tag is removed first, so the add in showGalleryFragment does
    // not stack a second gallery on top of it.
    LaunchableGalleryFragment retainedFragment = (LaunchableGalleryFragment) this.fragmentManager.findFragmentByTag(
        "launchable_gallery_fragment");
    if (retainedFragment != null) {
      FragmentTransaction transaction = this.fragmentManager.beginTransaction();
      transaction.remove(retainedFragment);
      transaction.commit();
    }
    // A new dispatcher drops any listeners registered before this call.
    listenerDispatcher = new LaunchEventListenerDispatcher();
  }

  public final void prepare(View anchorView,
                            PhotoViewController controller,
                            PhotoSource photoSource,
                            LaunchableGalleryFragmentFactory fragmentFactory) {
    prepare(anchorView, controller, photoSource, fragmentFactory, false);
  }

  public final void prepare(View anchorView,
                            PhotoViewController controller,
                            PhotoSource photoSource,
                            LaunchableGalleryFragmentFactory fragmentFactory,
                            boolean expandFromSource) {
    perfUtil.startTimer();
    this.anchorView = anchorView;
    this.photoViewController = controller;
    this.photoSource = photoSource;
    this.fragmentFactory = fragmentFactory;
    this.expandFromSource = expandFromSource;
    // Without an anchor there is no background animator, and every later use checks for null.
    backgroundAnimator = this.anchorView != null ? new BackgroundAnimator(this.anchorView, animatorFactory) : null;

    this.photoViewController.setOnPhotoReadyListener(new PhotoViewController$OnPhotoReadyListener() {
      @Override
      public void onPhotoReady(long photoId) {
        // Any photo becoming ready is ignored unless it is the one the close started from, so
        // unrelated grid updates do not trigger the collapse.
        if (photoId == pendingPhotoId) {
          // the photo we are closing on is in place again, so animate back into it
          animateBackToLauncher();
        }
      }
    });
  }

  public final void addLaunchListener(LaunchEventListener eventListener) {
    // Adding a listener that is already registered is ignored, so each is notified once per event.
    listenerDispatcher.addListener(eventListener);
  }

  public final void removeLaunchListener(LaunchEventListener eventListener) {
    listenerDispatcher.removeListener(eventListener);
  }

  public void setExpandablePhotoAnimationAdapter(ExpandablePhoto$AnimationAdapter adapter) {
    ensureExpandablePhoto();
    expandablePhoto.setAnimationAdapter(adapter);
  }

  public void setPhotoOffset(float photoOffset) {
    this.photoOffset = photoOffset;
  }

  public final void launch(long photoId, PhotoLoggingConstants$FullscreenGallerySource fullscreenSource) {
    openPhoto(photoId, fullscreenSource);
  }

  public final void launchWithTag(long photoId,
                                  String galleryTag,
                                  PhotoLoggingConstants$FullscreenGallerySource fullscreenSource) {
    this.galleryTag = galleryTag;
    openPhoto(photoId, fullscreenSource);
  }

  private void openPhoto(long photoId,
                         PhotoLoggingConstants$FullscreenGallerySource fullscreenSource) {
    currentPhotoId = photoId;
    this.fullscreenSource = fullscreenSource;


    final View decorView = getDecorView();
    // Saved before the black background replaces it, so removeGalleryFragment or
    // hideGalleryFragment can put it back.
    savedBackground = decorView.getBackground();

    if (expandAnimationEnabled) {
      CustomViewUtils.setBackground(decorView, blackBackground);

      int photoIndex = photoSource.getPositionOf(currentPhotoId);
      Photo photo = photoSource.getPhoto(currentPhotoId);

      // The thumbnail in the grid is hidden so the expanding copy appears to lift out of its
      // place.
      photoViewController.hidePhoto(photoIndex, photo.getId());
      Drawable placeholderDrawable = drawableProvider.getDrawable(photo);
      Rect boundingBox = photoViewController.getPhotoBounds(photoIndex, photo.getId());

      // Without bounds or a cached drawable there is nothing to animate from, so the gallery opens
      // at once; a drawable fetched for nothing is closed when it is Closeable.
      if (boundingBox == null || placeholderDrawable == null) {
        if (placeholderDrawable instanceof Closeable) {
          FbCloseables.closeQuietly((Closeable) placeholderDrawable);
        }
        showGalleryFragment();
      } else {

        RectF fromRect = new RectF(boundingBox);
        // Animates from the thumbnail's rectangle to the launcher's full size, for example from a
        // 100x100 cell at (20, 300) to 0,0 to 1080x1920.
        RectF toRect = new RectF(0, 0, getWidth(), getHeight());
        ensureExpandablePhoto();
        expandablePhoto.setup(photo, placeholderDrawable, fromRect, toRect);
        if (photo.hasFocusPoint()) {
          // start from the cropped thumbnail, keeping the photo's focus point centered
          Matrix m = PhotoFocusUtil.getFocusMatrix(boundingBox.width(), boundingBox.height(),
              placeholderDrawable.getIntrinsicWidth(), placeholderDrawable.getIntrinsicHeight(), photo.getFocusPoint().x, photo.getFocusPoint().y);
          expandablePhoto.setStartingTransformMatrix(m);
        } else {
          expandablePhoto.setStartingTransformMatrix(ExpandablePhoto$ScaleType.CENTER_CROP);
        }
        expandablePhoto.setEndingScaleType(ExpandablePhoto$ScaleType.FIT_CENTER, photoOffset);
        // true selects the expand direction; its end calls showGalleryFragment through the
        // listener, so the fragment is added only after the animation.
        expandablePhoto.startAnimation(true);
        if (backgroundAnimator != null) {
          backgroundAnimator.fadeOut();
        }
        overlayAnimator.fadeIn();
      }
    } else {
      showGalleryFragment();
    }
    // Posted on every path, so the open event may precede the fragment actually being shown.
    eventBus.post(new PhotoGalleryEvents$PhotoGalleryOpenEvent());
  }

  public final boolean isExpandablePhotoShown() {
    return expandablePhoto != null && expandablePhoto.isAnimating();
  }

  public final boolean isLaunched() {
    return launched;
  }

  public final boolean isGalleryShown() {
    // Requires all three: launched, a fragment, and that fragment reporting its gallery as
    // visible.
    return isLaunched() && galleryFragment != null && galleryFragment.isGalleryVisible();
  }

  public int getCurrentIndex() {
    // Returns -1 while the gallery is not shown, for example during the expand animation.
    return isGalleryShown() ? galleryFragment.getCurrentIndex() : -1;
  }

  public Photo getCurrentPhoto() {
    return isGalleryShown() ? galleryFragment.getCurrentPhoto() : null;
  }

  /////////////////////////
  // Open/Close management
  /////////////////////////

  /**
   * Closes the gallery, animating the photo back into place when possible.
   */
  public final void closeGallery(boolean useAnimation) {
    // When the gallery is not shown, only the tag and source are cleared and the close event is
    // still posted.
    if (isGalleryShown()) {
      if (galleryFragment == null || !galleryFragment.canClose()) {
        // A fragment that refuses to close keeps everything as is, and no close event is posted.
        return;
      }

      Photo photo = galleryFragment.getCurrentPhoto();
      // The animated path needs a current photo, the animation flag and a cached drawable for it.
      // It only scrolls the grid here; the fragment is removed later in animateBackToLauncher,
      // once onPhotoReady reports pendingPhotoId.
      if (useAnimation && photo != null && expandAnimationEnabled && drawableProvider.hasDrawable(photo)) {
        pendingPhotoId = photo.getId();

        int index = photoSource.getPositionOf(pendingPhotoId);
        Photo pendingPhoto = photoSource.getPhoto(pendingPhotoId);
        pendingPhoto.getId();
        photoViewController.scrollToPhoto(index);
      } else {
        // Instant close: the fragment goes, the anchor background finishes its animation and the
        // overlay hides without fading.
        removeGalleryFragment();
        if (backgroundAnimator != null) {
          backgroundAnimator.complete();
        }
        overlayAnimator.hide(false);
      }

      // Cleared on both paths, so during an animated close isGalleryShown is already false while
      // the fragment is still attached.
      launched = false;
    }

    galleryTag = null;
    fullscreenSource = null;
    eventBus.post(new PhotoGalleryEvents$PhotoGalleryCloseEvent());
  }

  public final boolean onBackPressed() {
    return consumeBack();
  }

  /**
   * @return true if the back press was handled by the gallery.
   */
  private boolean consumeBack() {
    // The fragment gets the back press first; only if it does not use it does the gallery close,
    // animated as the fragment asks. Both cases log leaving the gallery module.
    if(isGalleryShown()) {
      if(galleryFragment.onBackPressed()) {
        logBackNavigation();
      } else {
        boolean animate = galleryFragment.shouldAnimateClose();
        closeGallery(animate);
        logBackNavigation();
      }
      return true;
    }

    // Back is also swallowed while an expand or collapse runs or the launch is still marked
    // active, so a press mid-transition cannot reach the activity.
    if(isExpandablePhotoShown() || isLaunched()) {
      return true;
    }

    return false;
  }

  private void logBackNavigation() {
    NavigationLogger.getInstance(getInjector()).leaveModule(AnalyticsTag.MODULE_PHOTO_GALLERY);
  }

  public final void onPause() {
    if (expandablePhoto != null) {
      expandablePhoto.cancelAnimation();
    }

    // galleryFragment is used without a null check here, so launched is expected to imply an
    // attached fragment.
    if (isLaunched()) {
      galleryFragment.pauseGallery();
    }
  }

  /////////////////////////
  // Animations
  /////////////////////////

  final void animateBackToLauncher() {
    // First hide soft keyboard before we animate an expandable photo back to this view.  Otherwise,
    // when we hit this, ExpandablePhoto will jump around as the keyboard disappears.
    PhotosKeyboard.hideKeyboard(((Activity) getContext()).getWindow());

    // The grid's thumbnail is hidden again so the shrinking copy can land in its place without
    // showing twice.
    int index = photoSource.getPositionOf(pendingPhotoId);
    Photo photo = photoSource.getPhoto(pendingPhotoId);
    photoViewController.hidePhoto(index, photo.getId());

    Drawable backgroundToRestore = savedBackground;

    // removing the fragment restores the decor view background, so keep the saved one
    removeGalleryFragment();
    savedBackground = backgroundToRestore;

    // Black behind the collapsing photo, matching the backdrop used while expanding.
    CustomViewUtils.setBackground(getDecorView(), blackBackground);

    Rect boundingBox = photoViewController.getPhotoBounds(index, photo.getId());
    // If the photo has no bounds or cached drawable, no collapse runs, so the gallery is hidden at
    // once instead of from onCollapseFinished.
    if (boundingBox != null && expandAnimationEnabled) {
      Drawable placeholderDrawable = drawableProvider.getDrawable(photo);
      if (placeholderDrawable != null) {
        RectF fromRect = new RectF(0, 0, getWidth(), getHeight());
        RectF toRect = new RectF(boundingBox);
        ensureExpandablePhoto();
        expandablePhoto.setup(photo, placeholderDrawable, fromRect, toRect);
        expandablePhoto.setStartingScaleType(ExpandablePhoto$ScaleType.FIT_CENTER, photoOffset);

        if (photo.hasFocusPoint()) {
          // end in the cropped thumbnail, keeping the photo's focus point centered
          Matrix m = PhotoFocusUtil.getFocusMatrix(boundingBox.width(), boundingBox.height(),
              placeholderDrawable.getIntrinsicWidth(), placeholderDrawable.getIntrinsicHeight(), photo.getFocusPoint().x, photo.getFocusPoint().y);
          expandablePhoto.setEndingTransformMatrix(m);
        } else {
          expandablePhoto.setEndingTransformMatrix(ExpandablePhoto$ScaleType.CENTER_CROP);
        }
        // false selects the collapse direction; its end calls hideGalleryFragment through the
        // listener, which restores the saved background.
        expandablePhoto.startAnimation(false);
      } else {
        hideGalleryFragment();
      }
    } else {
      hideGalleryFragment();
    }

    // These fades run at once, next to the collapse, restoring the anchor's background and
    // removing the overlay.
    if (backgroundAnimator != null) {
      backgroundAnimator.fadeIn();
    }
    overlayAnimator.fadeOut();
  }

  /////////////////////////
  // Fragment management
  /////////////////////////

  private void removeGalleryFragment() {
    // Requires galleryFragment to be set. The saved background is put back before the removal, and
    // callers that still need it must copy it first, as animateBackToLauncher does.
    CustomViewUtils.setBackground(getDecorView(), savedBackground);
    savedBackground = null;

    galleryFragment.pauseGallery();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.remove(galleryFragment);
    transaction.commitAllowingStateLoss();
    // Executing pending transactions makes the removal synchronous, so the fragment is gone before
    // the field is cleared and listeners are told.
    fragmentManager.executePendingTransactions();
    galleryFragment = null;

    listenerDispatcher.notifyGalleryRemoved();
  }

  final void showGalleryFragment() {
    // The fragment covers the window, so the decor background is cleared rather than left black.
    CustomViewUtils.setBackground(getDecorView(), null);

    int currentIndex = photoSource.getPositionOf(currentPhotoId);
    LaunchableGalleryFactoryConfig config = new LaunchableGalleryFactoryConfig(
        currentIndex,
        galleryTag,
        fullscreenSource,
        expandFromSource);
    galleryFragment = fragmentFactory.create(config);
    galleryFragment.setListener(new LaunchableGalleryFragment$Listener() {
      @Override
      public void onViewPagerInitialized() {
        // Listeners hear about the gallery only once its view pager is initialized, not when the
        // commit returns.
        listenerDispatcher.notifyGalleryShown();
      }
    });
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.add(R.id.photo_gallery_container, galleryFragment, "launchable_gallery_fragment");
    // Allowing state loss, as removeGalleryFragment does, lets a launch after the activity saved its
    // state open the gallery; a commit after the activity is destroyed throws, and the launch is
    // then dropped.
    try {
      transaction.commitAllowingStateLoss();
    }
    catch (IllegalStateException e) {
      return;
    }

    // The grid thumbnail hidden at open is shown again now that the fullscreen gallery covers it.
    Photo photo = photoSource.getPhoto(currentPhotoId);
    if (photo != null) {
      photoViewController.showPhoto(currentIndex, photo.getId());
    }

    // Set only after a commit that did not throw, so a dropped launch leaves launched false.
    launched = true;
  }

  final void hideGalleryFragment() {
    CustomViewUtils.setBackground(getDecorView(), savedBackground);
    savedBackground = null;

    // Uses pendingPhotoId, the photo the close started from, which can differ from currentPhotoId
    // if the user paged in the gallery.
    int index = photoSource.getPositionOf(pendingPhotoId);
    Photo photo = photoSource.getPhoto(pendingPhotoId);

    // A missing photo is reported and the method stops, so the expandable photo is not reset and
    // listeners are not told the gallery is hidden.
    if (photo == null) {
      errorReporter.report("launchable_gallery_fragment",
          "Photo Object cannot be null.");
      return;
    }
    photoViewController.showPhoto(index, photo.getId());

    if (expandablePhoto != null) {
      expandablePhoto.reset();
    }
    listenerDispatcher.notifyGalleryHidden();
  }

  /////////////////////////
  // Animation helpers
  /////////////////////////

  private View getDecorView() {
    // The launcher's context must be an Activity, or this cast throws ClassCastException.
    return ((Activity)getContext()).getWindow().getDecorView();
  }

  public interface LaunchEventListener {
    void onGalleryShown();

    void onGalleryRemoved();

    void onGalleryHidden();
  }

  /**
   * Each notify iterates over a copy of the list, so a listener can remove itself during its
   * callback without a ConcurrentModificationException.
   */
  private static class LaunchEventListenerDispatcher {
    private final List<LaunchEventListener> listeners = new ArrayList<LaunchEventListener>();

    void addListener(LaunchEventListener launchEventListener) {
      if (!listeners.contains(launchEventListener)) {
        listeners.add(launchEventListener);
      }
    }

    void removeListener(LaunchEventListener launchEventListener) {
      listeners.remove(launchEventListener);
    }

    void notifyGalleryRemoved() {
      for (LaunchEventListener listener : new ArrayList<LaunchEventListener>(listeners)) {
        listener.onGalleryRemoved();
      }
    }

    void notifyGalleryHidden() {
      for (LaunchEventListener listener : new ArrayList<LaunchEventListener>(listeners)) {
        listener.onGalleryHidden();
      }
    }

    void notifyGalleryShown() {
      for (LaunchEventListener listener : new ArrayList<LaunchEventListener>(listeners)) {
        listener.onGalleryShown();
      }
    }
  }
}
