/*
 * Hosts a swipeable photo gallery whose pages can be tagged. setUp or setUpWithFaceBox must run
 * before onCreateView, which reads the photo source, source and session id they store. onCreate
 * injects the services, and onCreateView builds the views and wires the gallery, the tagging
 * controller and the face-box prioritizer to listener objects that call back into this fragment's
 * package-visible fields and methods. Each page selection goes through onPageChanged, which
 * updates the current page, counts swipes, prefetches thumbnails and queues face recognition
 * outward from the visible photo. Tag edits go to the tag store as they happen and set
 * hasUnsavedTags, which the host can read.
 */
package com.facebook.photos.taggablegallery;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.R;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.facerec.abtest.PreFilledTagQEManager;
import com.facebook.facerec.manager.FaceBoxPrioritizer;
import com.facebook.facerec.model.FaceRecImageData;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.inject.Lazy;
import com.facebook.photos.base.analytics.PreFilledTagLogger;
import com.facebook.photos.base.analytics.TaggablePhotoGalleryFlowLogger;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.photos.LocalPhoto;
import com.facebook.photos.base.photos.Photo;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.base.tagging.TagPoint;
import com.facebook.photos.base.tagging.TaggablePhoto;
import com.facebook.photos.base.tagging.compat.FacebookPhotoTag;
import com.facebook.photos.data.method.FetchDefaultTagSuggestions;
import com.facebook.photos.galleryutil.VisibilityAnimator;
import com.facebook.photos.photogallery.PhotoView;
import com.facebook.photos.photogallery.PhotoGallery;
import com.facebook.photos.photogallery.PhotoGallery$EventListener;
import com.facebook.photos.rotation.RotationManager;
import com.facebook.photos.tagging.AutoTaggingHelper;
import com.facebook.photos.tagging.PhotoViewFaceRecImageData;
import com.facebook.photos.tagging.local.RemovedPrefilledTagsDataStore;
import com.facebook.photos.tagging.local.TagStore;
import com.facebook.photos.tagging.shared.TagTypeahead;
import com.facebook.photos.tagging.ui.TaggablePhotoView;
import com.facebook.photos.tagging.ui.TaggablePhotoViewFactory;
import com.facebook.photos.tagging.ui.TaggingInstructions;
import com.facebook.photos.tagging.ui.TaggingInterfaceController;
import com.facebook.photos.tagging.ui.TaggingInterfaceControllerProvider;
import com.facebook.resources.ResourceUtils;
import com.facebook.resources.ui.FbTextView;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.ui.animations.ViewAnimatorFactory;
import com.facebook.ui.animations.ViewHelperViewAnimatorFactory;
import com.facebook.ui.images.fetch.FetchImageExecutor;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.ui.images.fetch.FetchImageRequest;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.photos.base.photos.Photo$PhotoSize;
import com.facebook.facerec.manager.FaceBoxPrioritizer$FaceBoxPrioritizerListener;

public class TaggablePhotoGalleryFragment extends FbFragment {
  /**
   * Used for both the title bar and the bottom bar fade animations.
   */
  private static final int COMPOSER_TITLE_BAR_ANIMATION_DURATION_MS = 150;
  /**
   * Distance ahead of or behind the new position at which thumbnails are prefetched; see
   * preloadAroundPosition.
   */
  private static final int TAG_LOAD_OFFSET = 2;
  /**
   * Sentinel for currentPosition after resetTagging. One step from a real position can never
   * produce -2, so preloadAroundPosition and swipe counting treat this value as having no previous
   * page.
   */
  private static final int TAG_NO_CURRENT_POSITION = -2;

  PhotoGallery photoGallery;
  private View titleBar;
  private FbTextView titleBarText;
  private ImageView tagButton;
  private VisibilityAnimator titleBarAnimator;
  private VisibilityAnimator bottomBarAnimator;

  // moderately static data passed in
  private TaggableGalleryPhotoSource photoSource;
  private int initialPosition;
  boolean taggable;
  TaggablePhotoGalleryFragment$NavigationEventListener navigationListener;
  private TaggableGalleryConstants$Source source;
  private String sessionId;
  private CallerContext callerContext;
  /**
   * A face box whose tagging UI opens on its own once a page holding a box with the same id is
   * shown. It is cleared only after that happens.
   */
  @Nullable
  FaceBox pendingFaceBox;

  // tracking for the current state of tagging/ui/state
  private TaggablePhotoView currentPhotoView;
  boolean controlsVisible;
  /**
   * Holds the previously selected position while onPageChanged runs and is updated only partway
   * through it.
   */
  private int currentPosition;
  boolean taggingMode;
  boolean hasUnsavedTags;
  boolean instructionsShown;
  /**
   * Set by the touch overlay when a touch lands outside the selected removable tag, so that
   * onSingleTap does not also toggle the controls.
   */
  boolean tagRemovalTouched;
  /**
   * Non-null while a face box is selected in the tagging controller; the prioritizer listener uses
   * it to decide where recognition results go.
   */
  String selectedFaceBoxId;
  private int previousSwipeCount;
  private int nextSwipeCount;

  // tag type ahead/tag suggestions
  TaggingInterfaceController taggingInterfaceController;
  private TaggingInstructions taggingInstructions;
  /**
   * Null until the asynchronous fetch in setupTagTypeahead delivers its result. TagPoints created
   * before then receive null.
   */
  List<TaggingProfile> defaultTagSuggestions;

  private TaggablePhotoViewFactory photoViewFactory;
  private FetchImageExecutor fetchImageExecutor;
  private ViewAnimatorFactory viewAnimatorFactory;
  private FetchDefaultTagSuggestions fetchDefaultTagSuggestions;
  /**
   * Resolved through Lazy, and every get() call in this class sits behind a taggable check.
   */
  Lazy<FaceBoxPrioritizer> faceBoxPrioritizer;
  TaggablePhotoGalleryFlowLogger flowLogger;
  TagStore tagStore;
  PreFilledTagLogger preFilledTagLogger;
  PreFilledTagQEManager preFilledTagQEManager;
  RemovedPrefilledTagsDataStore removedPrefilledTagsDataStore;
  AutoTaggingHelper autoTaggingHelper;
  private RotationManager rotationManager;
  private TaggingInterfaceControllerProvider taggingControllerProvider;

  /**
   * injectInto supplies all the services in one call during onCreate, so none of these fields is
   * set before then.
   */
  @Inject
  private void injectDependencies(PreFilledTagLogger preFilledTagLogger,
      PreFilledTagQEManager preFilledTagQEManager,
      TaggablePhotoViewFactory photoViewFactory,
      FetchImageExecutor fetchImageExecutor,
      ViewAnimatorFactory viewAnimatorFactory,
      FetchDefaultTagSuggestions fetchDefaultTagSuggestions,
      Lazy<FaceBoxPrioritizer> faceBoxPrioritizer,
      TaggablePhotoGalleryFlowLogger flowLogger,
      TagStore tagStore,
      RemovedPrefilledTagsDataStore removedPrefilledTagsDataStore,
      AutoTaggingHelper autoTaggingHelper,
      RotationManager rotationManager,
      TaggingInterfaceControllerProvider taggingControllerProvider) {
    this.photoViewFactory = photoViewFactory;
    this.fetchImageExecutor = fetchImageExecutor;
    this.viewAnimatorFactory = viewAnimatorFactory;
    this.fetchDefaultTagSuggestions = fetchDefaultTagSuggestions;
    this.faceBoxPrioritizer = faceBoxPrioritizer;
    this.flowLogger = flowLogger;
    this.tagStore = tagStore;
    this.preFilledTagLogger = preFilledTagLogger;
    this.preFilledTagQEManager = preFilledTagQEManager;
    this.removedPrefilledTagsDataStore = removedPrefilledTagsDataStore;
    this.autoTaggingHelper = autoTaggingHelper;
    this.rotationManager = rotationManager;
    this.taggingControllerProvider = taggingControllerProvider;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the service fields before onCreateView, which uses flowLogger, photoViewFactory and
    // the others.
    inject(this);
  }

  /**
   * Configures the state data for this fragment
   * @param photoSource the system to pull photos from for the gallery.
   * @param taggable whether or not this gallery can be used to tag photos.
   * @param navigationListener a listener for page navigation within the gallery.
   * @param source the source from which this fragment is launched
   * @param sessionId the session id of this gallery launch, for flow logging purposes.
   */
  public final void setUp(TaggableGalleryPhotoSource photoSource,
                            long initialPhotoId,
                            boolean taggable,
                            TaggablePhotoGalleryFragment$NavigationEventListener navigationListener,
                            TaggableGalleryConstants$Source source,
                            String sessionId) {
    setUpWithFaceBox(
      photoSource,
      initialPhotoId,
      taggable,
      navigationListener,
      source,
      sessionId,
      null);
  }

  /**
   * Configures the state data for this fragment
   * @param photoSource the system to pull photos from for the gallery.
   * @param taggable whether or not this gallery can be used to tag photos.
   * @param navigationListener a listener for page navigation within the gallery.
   * @param source the source from which this fragment is launched
   * @param sessionId the session id of this gallery launch, for flow logging purposes.
   * @param pendingFaceBox a face box to initiate tagging with when the gallery is shown
   */
  public final void setUpWithFaceBox(TaggableGalleryPhotoSource photoSource,
                            final long initialPhotoId,
                            boolean taggable,
                            TaggablePhotoGalleryFragment$NavigationEventListener navigationListener,
                            TaggableGalleryConstants$Source source,
                            String sessionId,
                            @Nullable FaceBox pendingFaceBox) {
    this.photoSource = photoSource;
    // The photo id is converted once into a pager position, which onCreateView passes to the
    // gallery as the starting page.
    this.initialPosition = photoSource.getPosition(initialPhotoId);
    this.taggable = taggable;
    this.navigationListener = navigationListener;
    this.source = source;
    this.sessionId = sessionId;
    this.hasUnsavedTags = false;
    // Built here so that thumbnail prefetch requests carry this class as their caller context.
    callerContext = new CallerContext(getClass());
    this.pendingFaceBox = pendingFaceBox;
    // Swipe counters restart with each setup; onPause logs them.
    previousSwipeCount = 0;
    nextSwipeCount = 0;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    flowLogger.setSessionId(sessionId);
    flowLogger.logGalleryLaunched();

    // The composer source gets its own layout, which also holds the title bar text that
    // onPageChanged fills in.
    View v = inflater.inflate(source.equals(TaggableGalleryConstants$Source.COMPOSER)
      ? R.layout.composer_taggable_gallery_fragment
      : R.layout.taggable_gallery_fragment,
      container, false);

    // Must run before showControls, because it creates the two bar animators that showControls
    // fades in.
    setupViews(v);
    if (taggable) {
      autoTaggingHelper.prepare();
      setupTagTypeahead(v);
    }

    photoGallery = (PhotoGallery) v.findViewById(R.id.photo_gallery);
    photoGallery.setEventListener(createGalleryListener());
    photoGallery.setPhotoSource(photoSource, photoViewFactory, initialPosition);

    tagButton = (ImageView) v.findViewById(R.id.tag_button);
    showControls();

    // Taggable galleries start in tagging mode and the tag button toggles it. Non-taggable
    // galleries force tagging mode off and hide the button.
    if (taggable) {
      enterTaggingMode();
      tagButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
          if (taggingMode) {
            exitTaggingMode();
          } else {
            enterTaggingMode();
          }
        }
      });
    } else {
      exitTaggingMode();
      tagButton.setVisibility(View.GONE);
    }

    return v;
  }

  @Override
  public void onConfigurationChanged(final Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    updateTitleBarHeight(newConfig.orientation);
  }

  @Override
  public final void onPause() {
    super.onPause();

    // The counters are not reset here, so a later pause logs the running totals.
    flowLogger.logSwipes(previousSwipeCount, nextSwipeCount);

    if (taggable) {
      fetchDefaultTagSuggestions.cancel();
      // The simple-picker source keeps the queue. In every taggable case the listener is detached
      // and the prioritizer stopped, so later results stop reaching this fragment's listener.
      if (!source.equals(TaggableGalleryConstants$Source.SIMPLEPICKER)) {
        faceBoxPrioritizer.get().clearQueue();
      }
      faceBoxPrioritizer.get().setListener((FaceBoxPrioritizer$FaceBoxPrioritizerListener) null);
      faceBoxPrioritizer.get().stop();
    }
  }

  /**
   * Called by the hosting activity when back is pressed, and delegated to the TaggingController
   * if currently tagging.
   * @return always true.
   */
  public final boolean onBackPressed() {
    // taggable is tested first because taggingInterfaceController is created only in
    // setupTagTypeahead, which runs only for taggable galleries.
    if (taggable && taggingInterfaceController.isShowing()) {
      taggingInterfaceController.handleBackPressed();
    } else {
      // Passes false, like the back button; the select button passes true.
      navigationListener.onClose(getCurrentPhotoItem(), false);
    }

    // The source-specific back logging runs in both cases, including when back only closed the
    // tagging interface.
    switch (source) {
      case SIMPLEPICKER:
        flowLogger.logBackFromSimplePicker();
        break;
      case COMPOSER:
        flowLogger.logBackFromComposer();
        break;
      default:
        // no-op
        break;
    }

    return true;
  }

  public final boolean hasUnsavedTags() {
    return hasUnsavedTags;
  }

  public final long getPhotoId() {
    // Needs currentPhotoView, which onPageChanged sets and resetTagging clears, so it depends on a
    // page having been selected since the last reset.
    return ((TaggablePhoto) currentPhotoView.getPhoto()).getId();
  }

  private void setupViews(View v) {
    titleBar = v.findViewById(R.id.title_bar);
    updateTitleBarHeight(getResources().getConfiguration().orientation);
    titleBarAnimator = new VisibilityAnimator(
        titleBar,
        COMPOSER_TITLE_BAR_ANIMATION_DURATION_MS,
        false,
        viewAnimatorFactory);
    bottomBarAnimator = new VisibilityAnimator(
        v.findViewById(R.id.bottom_bar),
        COMPOSER_TITLE_BAR_ANIMATION_DURATION_MS,
        false,
        viewAnimatorFactory);

    if (source.equals(TaggableGalleryConstants$Source.COMPOSER)) {
      titleBarText = (FbTextView) v.findViewById(R.id.title_bar_text);
    }

    View back = v.findViewById(R.id.back_button);
    if (back != null) {
      back.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          navigationListener.onClose(getCurrentPhotoItem(), false);
        }
      });
    }

    View done = v.findViewById(R.id.select_button);
    if (done != null) {
      done.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          navigationListener.onClose(getCurrentPhotoItem(), true);
        }
      });
    }

    View rotate = v.findViewById(R.id.rotate_button);
    if (rotate != null) {
      rotate.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          saveAndRotatePhoto();
        }
      });
    }

    // The overlay returns false, so the touch still reaches the views below. It deselects a
    // selected removable tag only when the raw screen coordinates of the touch fall outside that
    // tag's display rect.
    v.findViewById(R.id.touch_overlay).setOnTouchListener(
        new View.OnTouchListener() {
          @Override
          public boolean onTouch(View view, MotionEvent motionEvent) {
            Rect cropRect = getCurrentPhotoView().getSelectedRemovableTagDisplayRect();
            if (cropRect != null &&
                !cropRect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
              getCurrentPhotoView().deselectTag();
              tagRemovalTouched = true;
            } else {
              tagRemovalTouched = false;
            }

            return false;
          }
        });
  }

  private void updateTitleBarHeight(final int orientation) {
    ViewGroup.LayoutParams lp = titleBar.getLayoutParams();
    // Landscape uses its own dimension; every other orientation gets the default height.
    lp.height = (int) getResources().getDimension(
        orientation == Configuration.ORIENTATION_LANDSCAPE
            ? R.dimen.simplepicker_title_bar_height_landscape
            : R.dimen.simplepicker_title_bar_height);
    titleBar.setLayoutParams(lp);
  }

  private void setupTagTypeahead(View v) {
    final TagTypeahead typeahead = (TagTypeahead) v.findViewById(R.id.tag_typeahead);
    // The default suggestions arrive asynchronously. They go to the typeahead and are also kept in
    // defaultTagSuggestions for TagPoints created on tap.
    fetchDefaultTagSuggestions.fetch(new FetchDefaultTagSuggestions.DefaultTagSuggestionsCallback() {
      @Override
      public void onSuggestionsFetched(List<TaggingProfile> result) {
        defaultTagSuggestions = result;
        typeahead.setDefaultTagSuggestions(defaultTagSuggestions);
      }
    });
    typeahead.setTagSuggestionsAdapter(new TagTypeahead.TagSuggestionsAdapter() {
      @Override
      public List<TaggingProfile> getTagSuggestions() {
        // Typed suggestions are fetched from the prioritizer on each request, not cached here.
        return faceBoxPrioritizer.get().getTagSuggestions();
      }
    });
    // The controller gets a host that returns the current view and a listener object; both call
    // back into this fragment.
    taggingInterfaceController = taggingControllerProvider.get(
        getContext(),
        new TaggablePhotoGalleryFragment$TaggingInterfaceControllerHostImpl(this),
        typeahead);
    taggingInterfaceController.setListener(
        new TaggablePhotoGalleryFragment$TaggingInterfaceControllerImpl(this));
    // onPause removes this listener again.
    faceBoxPrioritizer.get().setListener(new TaggablePhotoGalleryFragment$FaceBoxPrioritizerListenerImpl(this));
    taggingInstructions = (TaggingInstructions) v.findViewById(R.id.tagging_instructions);
  }

  private PhotoGallery$EventListener createGalleryListener() {
    return new PhotoGallery$EventListener() {
      @Override
      public final void onPhotoViewCreated(PhotoView photoView, int pos) {
        setupPhotoView(photoView);
      }

      @Override
      public final void onPageSelected(PhotoView photoView, int pos) {
        onPageChanged(photoView, pos);
      }

      @Override
      public final void onReset() {
        resetTagging();
      }
    };
  }

  /**
   * False when the current item needs no auto-tagging. Otherwise true when the photo has no face
   * boxes yet, or when at least one of its boxes is unprocessed.
   */
  private boolean shouldAnimateFaceBoxes(final PhotoView photoView) {
    if (!autoTaggingHelper.needsAutoTagging(getCurrentPhotoItem())) {
      return false;
    }

    final TaggablePhoto taggablePhoto = (TaggablePhoto) photoView.getPhoto();
    if (taggablePhoto.hasFaceBoxes()) {
      for (FaceBox faceBox : taggablePhoto.getFaceBoxes()) {
        if (!faceBox.isProcessed()) {
          return true;
        }
      }
      return false;
    }

    return true;
  }

  private void setupPhotoView(PhotoView photoView) {
    final TaggablePhotoView taggablePhotoView = (TaggablePhotoView) photoView;

    if (taggable && taggingMode) {
      taggablePhotoView.enableTagging();
      taggablePhotoView.setToAnimateFaceBoxes(shouldAnimateFaceBoxes(photoView));
    }

    // Zoom gestures stay off until the image has loaded; the runnable below turns them back on.
    taggablePhotoView.getZoomableImageView().setDoubleTapEnabled(false);
    taggablePhotoView.getZoomableImageView().setScaleEnabled(false);
    taggablePhotoView.runOnImageLoaded(new Runnable() {
      @Override
      public void run() {
        taggablePhotoView.getZoomableImageView().setDoubleTapEnabled(true);
        taggablePhotoView.getZoomableImageView().setScaleEnabled(true);
        if (taggable && taggingMode) {
          taggablePhotoView.updateFaceBoxes();
        }
      }
    }, false);
    taggablePhotoView.setListener(new TaggablePhotoView.TaggablePhotoViewListener() {
      @Override
      public final void onSingleTap(PointF p) {
        // In tagging mode, a tap starts tagging at that point once the view is ready. Outside
        // tagging mode, a tap toggles the bars unless the overlay just used the touch to dismiss a
        // tag.
        if (taggable && taggingMode) {
          if (p != null && getCurrentPhotoView().isReadyForTagging()) {
            taggingInterfaceController.startTaggingAtPoint(
              getCurrentPhoto(),
              new TagPoint(p, defaultTagSuggestions),
              false);
          }
        } else if (!tagRemovalTouched) {
          if (controlsVisible) {
            hideControls();
          } else {
            showControls();
          }
        }
      }

      @Override
      public final void onLongPress(PointF p) {
        if (p != null && getCurrentPhotoView().isReadyForTagging() && taggable && taggingMode) {
          taggingInterfaceController.startTaggingAtPoint(
            getCurrentPhoto(),
            new TagPoint(p, defaultTagSuggestions),
            false);
        }
      }

      @Override
      public final void onTagClicked(Tag tag) {
      }

      @Override
      public final void onTagRemoveClicked(Tag tag) {
        // Removal updates, in order, the photo's tag list, the view, the face box state, the tag
        // store and the item's Facebook tag list.
        if (tag != null) {
          hasUnsavedTags = true;
          flowLogger.logTagRemoved();
          if (tag.isAutoTag()) {
            preFilledTagLogger.logPrefilledTagRemoved();
          }
          getCurrentPhoto().getTags().remove(tag);
          getCurrentPhotoView().removeTag(tag);
          if (tag.getBox() instanceof FaceBox) {
            ((FaceBox) tag.getBox()).setTagged(false);
            getCurrentPhotoView().updateFaceBoxes();
            // A removed prefilled tag is recorded in the removed-tags store before auto-tagging is
            // applied to the item again.
            if (tag.isAutoTag()) {
              removedPrefilledTagsDataStore.addRemovedTag(
                  getContext(),
                  getCurrentPhotoItem(),
                  tag.getId());
              autoTaggingHelper.applyAutoTag(getContext(), getCurrentPhotoItem());
            }
          }

          PhotoItem photo = getCurrentPhotoItem();
          tagStore.removeTag(getContext(), photo, tag);
          // Only the first photo tag with the same id and display text is removed. The loop stops
          // at once because the list it iterates was just modified.
          for (FacebookPhotoTag photoTag : photo.getFacebookPhotoTags()) {
            if (photoTag.getId() == tag.getId()
                && photoTag.getText().equals(tag.getName().getDisplayName())) {
              photo.getFacebookPhotoTags().remove(photoTag);
              break;
            }
          }
        }
      }

      @Override
      public final void onFaceBoxClicked(FaceBox faceBox) {
        taggingInterfaceController.startTaggingFaceBox(
          getCurrentPhoto(),
          faceBox,
          true);
      }

      @Override
      public final void onFaceBoxAccepted() {
      }

      @Override
      public final void onFaceBoxRejected() {
      }
    });
  }

  private void onPageChanged(final PhotoView photoView, final int newPosition) {
    // For the composer, the title receives the 1-based position and the total. For example,
    // position 2 of 5 photos passes 3 and 5.
    if (source.equals(TaggableGalleryConstants$Source.COMPOSER)) {
      titleBarText.setText(ResourceUtils.getQuantityString(
          getResources(),
          R.string.gallery_view_photo_one,
          R.string.gallery_view_photo_many,
          photoSource.getCount(),
          newPosition + 1,
          photoSource.getCount()));
    }
    // Called before currentPosition is updated, because it compares the new position with the old
    // one.
    preloadAroundPosition(newPosition);

    // Swipes are counted only between two real positions. For example, 4 to 3 counts a previous
    // swipe and 3 to 4 counts a next swipe.
    if (currentPosition != TAG_NO_CURRENT_POSITION && currentPosition != newPosition) {
      if (currentPosition > newPosition) {
        previousSwipeCount++;
      } else {
        nextSwipeCount++;
      }
    }

    // After a reset, currentPosition is -2, so the direction is always NEXT.
    final TaggablePhotoGalleryFragment$ScrollDirection swipeDirection = newPosition >= currentPosition ?
      TaggablePhotoGalleryFragment$ScrollDirection.NEXT : TaggablePhotoGalleryFragment$ScrollDirection.PREVIOUS;
    currentPosition = newPosition;
    // show the tagging instructions the first time a photo with face boxes comes up
    if (!instructionsShown && getCurrentPhoto().hasFaceBoxes()) {
      showTaggingInstructions();
    }

    // Any tag selected on the page being left is deselected before the current view is replaced.
    if (currentPhotoView != null && taggable) {
      currentPhotoView.deselectTag();
    }
    currentPhotoView = (TaggablePhotoView) photoView;

    if (taggable) {
      ((TaggablePhotoView) photoView).activate();

      // Every page in the pager is queued for recognition, ordered outward from the new page in
      // the swipe direction.
      List<FaceRecImageData> faceRecImageDatas =
          collectFaceRecImageData(photoView, swipeDirection);
      faceBoxPrioritizer.get().prioritize(faceRecImageDatas);

      // The match is searched for only after the image has loaded. pendingFaceBox stays set when
      // no untagged match exists, so the next page change tries again.
      if (pendingFaceBox != null && taggingMode) {
        final TaggablePhoto currentPhoto = (TaggablePhoto) ((TaggablePhotoView) photoView)
            .getPhoto();
        photoView.runOnImageLoaded(new Runnable() {
          @Override
          public void run() {
            FaceBox matchingFaceBox = findMatchingFaceBox(currentPhoto, pendingFaceBox);
            if (matchingFaceBox != null) {
              if (!matchingFaceBox.isTagged()) {
                taggingInterfaceController.showTaggingForFaceBox(
                    currentPhoto,
                    matchingFaceBox);
                pendingFaceBox = null;
              }
            }
          }
        }, false);
      }
    }
  }

  /**
   * Builds the recognition order. With pager views A, B, C and B selected, NEXT yields B, C, A and
   * PREVIOUS yields B, A, C. If the starting view is not in the pager, the list is empty.
   */
  private List<FaceRecImageData> collectFaceRecImageData(final PhotoView startingPhotoView,
      final TaggablePhotoGalleryFragment$ScrollDirection swipeDirection) {
    Preconditions.checkNotNull(startingPhotoView);

    List<PhotoView> photoViewList = photoGallery.getPhotoViewsInPager();
    List<FaceRecImageData> imageDataList = Lists.newArrayList();

    int listSize = photoViewList.size();

    int startingIndex = indexOfView(startingPhotoView, photoViewList);
    if (startingIndex >= 0) {
      if (swipeDirection == TaggablePhotoGalleryFragment$ScrollDirection.NEXT) {
        for (int i = startingIndex; i < listSize; i++) {
          imageDataList.add(
              new PhotoViewFaceRecImageData(
                  (TaggablePhotoView) photoViewList.get(i),
                  getPhotoItemFor(photoViewList.get(i))));
        }
        for (int i = startingIndex - 1; i >= 0; i--) {
          imageDataList.add(
              new PhotoViewFaceRecImageData(
                  (TaggablePhotoView) photoViewList.get(i),
                  getPhotoItemFor(photoViewList.get(i))));
        }
      } else {
        for (int i = startingIndex; i >= 0; i--) {
          imageDataList.add(
              new PhotoViewFaceRecImageData(
                  (TaggablePhotoView) photoViewList.get(i),
                  getPhotoItemFor(photoViewList.get(i))));
        }
        for (int i = startingIndex + 1; i < listSize; i++) {
          imageDataList.add(
              new PhotoViewFaceRecImageData(
                  (TaggablePhotoView) photoViewList.get(i),
                  getPhotoItemFor(photoViewList.get(i))));
        }
      }
    }

    return imageDataList;
  }

  /**
   * Compares by identity, not equals, and returns -1 when the view is absent.
   */
  private static int indexOfView(final PhotoView view, List<PhotoView> photoViews) {
    for (int i = 0; i < photoViews.size(); i++) {
      if (photoViews.get(i) == view) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Matches by face box id against the photo's own boxes, so the instance returned belongs to that
   * photo. Returns null when the photo has no boxes or none matches.
   */
  private FaceBox findMatchingFaceBox(final TaggablePhoto photo, FaceBox faceBox) {
    Preconditions.checkNotNull(photo);
    Preconditions.checkNotNull(faceBox);

    if (photo.getFaceBoxes() != null) {
      // Iterates over the given photo's own face boxes.
      for (FaceBox box : photo.getFaceBoxes()) {
        if (box.getId().equals(faceBox.getId())) {
          return box;
        }
      }
    }

    return null;
  }

  void saveAndRotatePhoto() {
    flowLogger.logRotate();
    PhotoItem photo = getCurrentPhotoItem();
    // Tag orientations are always relative to the current image orientation. When we are changing
    // the orientation, we need to make sure that it stays relative to the original image
    // orientation. Here, we move the tags over to the new orientation, and save them to the data
    // store.
    for (Tag tag : getCurrentPhoto().getTags()) {
      // Each tag's normalized box is mapped from (x, y) to (y, 1 - x). For example, left 0.1, top
      // 0.2, right 0.3, bottom 0.5 becomes left 0.2, top 0.7, right 0.5, bottom 0.9.
      RectF startRect = new RectF(tag.getBox().getBounds());
      RectF endRect = new RectF(
          startRect.top,
          1.0f - startRect.right,
          startRect.bottom,
          1.0f - startRect.left);
      tagStore.updateTagRect(getContext(), photo, endRect, startRect);
    }
    // Both cached images are invalidated so that photoGallery.refresh loads them again with the
    // new rotation.
    photo.invalidateThumbnail();
    photo.invalidateFullImage();

    int nextRotation = 270;
    final int curRotation = rotationManager.getRotation(photo.getUri(), photo);
    // Adding 270 modulo 360 steps the rotation by a quarter turn on each tap. For example, 0
    // becomes 270, 270 becomes 180 and 90 becomes 0.
    nextRotation = (curRotation + nextRotation) % 360;
    rotationManager.setRotation(photo, nextRotation);

    photoGallery.refresh();
    hasUnsavedTags = true;
  }

  /**
   * Runs when the gallery reports a reset. Clearing currentPhotoView and setting the sentinel
   * position makes the next onPageChanged skip swipe counting, deselection and prefetching.
   */
  void resetTagging() {
    if (taggable) {
      faceBoxPrioritizer.get().reset();
      if (taggingInterfaceController.isShowing()) {
        taggingInterfaceController.dismiss(false);
      }
    }

    currentPhotoView = null;
    currentPosition = TAG_NO_CURRENT_POSITION;
  }

  void enterTaggingMode() {
    flowLogger.logEnterTaggingMode();
    this.taggingMode = true;
    // Switches every page already in the pager; pages created later get the mode through
    // setupPhotoView.
    for (final PhotoView photoView : photoGallery.getPhotoViewsInPager()) {
      TaggablePhotoView taggablePhotoView = (TaggablePhotoView) photoView;
      taggablePhotoView.enableTagging();
      taggablePhotoView.updateFaceBoxes();
    }
    tagButton.setImageResource(R.drawable.gallery_tag_icon_active);
    showTaggingInstructions();
  }

  void exitTaggingMode() {
    flowLogger.logExitTaggingMode();
    hideTaggingInstructions();
    this.taggingMode = false;
    for (PhotoView photoView : photoGallery.getPhotoViewsInPager()) {
      TaggablePhotoView taggablePhotoView = (TaggablePhotoView) photoView;
      taggablePhotoView.disableTagging();
      taggablePhotoView.hideFaceBoxes();
    }
    tagButton.setImageResource(R.drawable.gallery_tag_icon);
  }

  /**
   * Reads the position from the gallery, so the result does not depend on currentPosition.
   */
  PhotoItem getCurrentPhotoItem() {
    return photoSource.getItem(
        photoGallery.getCurrentPosition()).getPhotoItem();
  }

  private PhotoItem getPhotoItemFor(final PhotoView view) {
    return photoSource.getItem(
        PhotoGallery.getPositionOf(view)).getPhotoItem();
  }

  LocalPhoto getCurrentPhoto() {
    return (LocalPhoto) photoGallery.getCurrentPhoto();
  }

  TaggablePhotoView getCurrentPhotoView() {
    return (TaggablePhotoView) photoGallery.getCurrentPhotoView();
  }

  private void preloadAroundPosition(int newPosition) {
    // A one-page step prefetches only the single thumbnail TAG_LOAD_OFFSET beyond the new position
    // in that direction. For example, 3 to 4 prefetches 6, 5 to 4 prefetches 2, and a jump from 0
    // to 10 prefetches 8 through 12. Nothing is prefetched when the position is unchanged or after
    // a reset.
    if  (newPosition - 1 == currentPosition) {
      prefetchThumbnails(newPosition + TAG_LOAD_OFFSET, newPosition + TAG_LOAD_OFFSET + 1);
    } else if (newPosition + 1 == currentPosition) {
      prefetchThumbnails(newPosition - TAG_LOAD_OFFSET, newPosition - TAG_LOAD_OFFSET + 1);
    } else if (newPosition != currentPosition && currentPosition != TAG_NO_CURRENT_POSITION) {
      prefetchThumbnails(newPosition - TAG_LOAD_OFFSET, newPosition + TAG_LOAD_OFFSET + 1);
    }
  }

  private void prefetchThumbnails(int newPositionStart,
      int newPositionEnd) {
    // The half-open range is clamped to [0, count), so windows near either end shrink. For
    // example, start -2 and end 1 with 10 photos fetches only position 0.
    int bottom = Math.max(0, newPositionStart);
    int top = Math.min(photoSource.getCount(), newPositionEnd);
    for (int i = bottom; i < top; i++) {
      FetchImageParams fetchParams = photoSource.getItem(i).getPhotoItem().getPhoto()
          .getFetchImageParams(Photo$PhotoSize.THUMBNAIL);
      // Items without a thumbnail URI are skipped.
      if (fetchParams.getUri() != null) {
        FetchImageRequest fetchRequest = FetchImageRequest.newBuilder(fetchParams)
          .setCallerContext(callerContext)
          .build();
        fetchImageExecutor.prefetch(fetchRequest);
      }
    }
  }

  void hideControls() {
    titleBarAnimator.fadeOut();
    bottomBarAnimator.fadeOut();
    // controlsVisible drives the toggle in onSingleTap.
    controlsVisible = false;
  }

  void showControls() {
    titleBarAnimator.fadeIn();
    bottomBarAnimator.fadeIn();
    controlsVisible = true;
  }

  void showTaggingInstructions() {
    // Both instruction methods do nothing outside tagging mode, so instructionsShown is set only
    // when the instructions were actually shown.
    if (taggingMode) {
      taggingInstructions.show();
      instructionsShown = true;
    }
  }

  void hideTaggingInstructions() {
    if (taggingMode) {
      taggingInstructions.hide();
    }
  }

  void persistTag(@Nonnull Tag tag, PhotoItem item) {
    // A null item is ignored: nothing is stored, added to the auto-tagging helper or logged.
    if (item != null) {
      tagStore.addTag(getContext(), item, tag);
      autoTaggingHelper.addFacebookTag(tag, item);
      flowLogger.logTagAdded();
    }
  }

  /**
   * Injection goes through the fragment's context, so it can run only once the fragment has one.
   */
  private static <T extends InjectableComponentWithContext> void inject(T instance) {
    injectInto(instance, instance.getContext());
  }

  private static void injectInto(Object instance, Context context) {
    FbInjector injector = FbInjector.get(context);
    ((TaggablePhotoGalleryFragment) instance).injectDependencies(
      (PreFilledTagLogger) PreFilledTagLogger.getInstance(injector),
      (PreFilledTagQEManager) PreFilledTagQEManager.getInstance(injector),
      TaggablePhotoViewFactoryMethodAutoProvider.getInstance(injector),
      (FetchImageExecutor) FetchImageExecutor.getInstance(injector),
      (ViewAnimatorFactory) ViewHelperViewAnimatorFactory.getInstance(injector),
      (FetchDefaultTagSuggestions) FetchDefaultTagSuggestions.getInstance(injector),
      FaceBoxPrioritizer.getLazy(injector),
      (TaggablePhotoGalleryFlowLogger) TaggablePhotoGalleryFlowLogger.getInstance(injector),
      (TagStore) TagStore.getInstance(injector),
      (RemovedPrefilledTagsDataStore) RemovedPrefilledTagsDataStore.getInstance(injector),
      (AutoTaggingHelper) AutoTaggingHelper.getInstance(injector),
      RotationManager.getInstance(injector),
      (TaggingInterfaceControllerProvider) injector.getInstance(TaggingInterfaceControllerProvider.class));
  }
}
