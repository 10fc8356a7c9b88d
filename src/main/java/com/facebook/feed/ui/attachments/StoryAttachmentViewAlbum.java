/*
 * Shows a story's album attachment as a horizontal pager of its subattachment photos and opens a
 * full gallery when one is tapped. Injection runs first in initViews, because the layout setup
 * uses the image loader and the pager adapter. bindAttachmentContent stores the attachment, story
 * cache id, tracking codes and sponsored flag, then loadSubattachments fills the pager adapter and
 * scrolls back to the image last seen for that story. Page changes update currentPosition, save
 * the new image key per story in albumIndexCache and log swipes on sponsored stories. Taps go
 * through touchListener to the gesture detector, which logs them and calls openGallery.
 * openGallery then uses either the consumption gallery launcher or the media gallery dialog.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;

import com.facebook.R;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.NavigationLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.debug.log.BLog;
import com.facebook.feed.photos.AlbumIndexCache;
import com.facebook.feed.prefs.FeedRendererOptions;
import com.facebook.feed.ui.NewsFeedAlbumImageView;
import com.facebook.feed.ui.NewsFeedImagePagerAdapter;
import com.facebook.feed.ui.imageloader.FeedImageLoader;
import com.facebook.feed.ui.imageloader.FeedImageLoader$FeedImageType;
import com.facebook.feed.util.StoryAttachmentUtil;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.Sponsorable;
import com.facebook.inject.FbInjector;
import com.facebook.photos.annotation.ConsumptionGalleryMenuDelegate;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoCache;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoCacheAddOrUpdateUtil;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSource$ConsumptionPhotoInformationToShow;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSourceFactory;
import com.facebook.photos.consumptiongallery.ConsumptionUxAdapter;
import com.facebook.photos.consumptiongallery.ConsumptionUxAdapterImpl;
import com.facebook.photos.consumptiongallery.GalleryMenuDelegate;
import com.facebook.photos.consumptiongallery.PhotoGalleryMenuDelegate;
import com.facebook.photos.mediagallery.MediaGalleryDialogFragment;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParamsFactory;
import com.facebook.photos.mediagallery.launcher.animation.AnimationParamProvider;
import com.facebook.photos.mediagallery.launcher.animation.AnimationParams;
import com.facebook.photos.photogallery.photoviewcontrollers.NestedGalleryPhotoViewController$InnerViewGetter;
import com.facebook.ui.images.cache.ImageCacheKey;
import com.facebook.widget.ListViewFriendlyViewPager;
import com.facebook.widget.images.UrlImage;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.annotations.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Feed view that displays an album or photos part of a story.
 */
public class StoryAttachmentViewAlbum extends StoryAttachmentView implements IConsumptionPhotoGalleryView {
  /**
   * Tag passed to BLog when a subattachment has no target.
   */
  static final Class<?> logTag = StoryAttachmentViewAlbum.class;

  AnalyticsLogger analyticsLogger;
  /**
   * Maps a story cache id to the key of the image last shown for it; onPageSelected writes to it
   * and loadSubattachments reads from it.
   */
  AlbumIndexCache albumIndexCache;
  private FeedImageLoader imageLoader;
  private FeedRendererOptions rendererOptions;
  private ConsumptionPhotoCache photoCache;
  private ConsumptionPhotoCacheAddOrUpdateUtil photoCacheUpdater;
  private ConsumptionUxAdapter uxAdapter;
  private GalleryMenuDelegate menuDelegate;
  /**
   * Built in inject rather than injected, because it needs this view as its gallery view.
   */
  private ConsumptionPhotosGalleryLauncher galleryLauncher;
  private MediaGalleryLauncherParamsFactory launcherParamsFactory;
  private NewsFeedImagePagerAdapter pagerAdapter;
  private StoryAttachmentUtil attachmentUtil;
  private NavigationLogger navigationLogger;
  // Current position
  int currentPosition;
  // List of subattachments
  List<GraphQLStoryAttachment> subattachments;
  // Is this attachment part of a sponsored story
  boolean isSponsored;
  // Tracking codes of the parent attachable.
  ArrayNode trackingCodes;
  /**
   * Null when the attachment has no parent story; then no pager position is saved or restored.
   */
  @Nullable
  String storyCacheId;
  /**
   * Kept so that loadSubattachments and the media gallery launcher params can read the
   * subattachments again.
   */
  GraphQLStoryAttachment storyAttachment;

  ListViewFriendlyViewPager pager;
  GestureDetector gestureDetector;

  /**
   * initViews injects dependencies before building the layout, so every injected field is set by
   * the time the constructor returns.
   */
  public StoryAttachmentViewAlbum(Context context) {
    super(context);
    initViews();
  }

  /**
   * Called only through injectMembers, with singletons from the context's FbInjector;
   * photoSourceFactory is not stored and is used only to build galleryLauncher.
   */
  @Inject
  private void inject(
      AnalyticsLogger analyticsLogger,
      AlbumIndexCache albumIndexCache,
      FeedImageLoader imageLoader,
      FeedRendererOptions rendererOptions,
      ConsumptionPhotoCache photoCache,
      ConsumptionPhotoCacheAddOrUpdateUtil photoCacheUpdater,
      ConsumptionUxAdapter uxAdapter,
      @ConsumptionGalleryMenuDelegate GalleryMenuDelegate menuDelegate,
      ConsumptionPhotoSourceFactory photoSourceFactory,
      MediaGalleryLauncherParamsFactory launcherParamsFactory,
      NewsFeedImagePagerAdapter pagerAdapter,
      StoryAttachmentUtil attachmentUtil,
      NavigationLogger navigationLogger) {
    this.analyticsLogger = analyticsLogger;
    this.albumIndexCache = albumIndexCache;
    this.imageLoader = imageLoader;
    this.rendererOptions = rendererOptions;
    this.photoCache = photoCache;
    this.photoCacheUpdater = photoCacheUpdater;
    this.uxAdapter = uxAdapter;
    this.menuDelegate = menuDelegate;
    // The launcher shares this view's photo cache, UX adapter and menu delegate and shows only
    // captions.
    this.galleryLauncher = new ConsumptionPhotosGalleryLauncher(
        this.photoCache,
        this.uxAdapter,
        this.menuDelegate,
        getContext(),
        this,
        photoSourceFactory,
        ConsumptionPhotoSource$ConsumptionPhotoInformationToShow.SHOW_ONLY_CAPTION);
    this.launcherParamsFactory = launcherParamsFactory;
    this.pagerAdapter = pagerAdapter;
    this.attachmentUtil = attachmentUtil;
    this.navigationLogger = navigationLogger;
  }

  private void initViews() {
    // Must run first: imageLoader and pagerAdapter are used further down in this method.
    injectView(this);

    setOrientation(VERTICAL);
    setContentView(R.layout.feed_story_attachment_style_album);
    pager = (ListViewFriendlyViewPager) getView(R.id.feed_story_image_attachments);

    // Reset to the unbound state; hasSubattachments stays false until bindAttachmentContent loads
    // a list.
    currentPosition = 0;
    subattachments = null;
    isSponsored = false;
    trackingCodes = null;

    Resources resources = getContext().getResources();
    // Adds the photo separation dimensions on top of whatever padding the view already has, rather
    // than replacing it.
    setPadding(
        getPaddingLeft(),
        getPaddingTop() + resources.getDimensionPixelSize(R.dimen.feed_story_element_separation_photo_top),
        getPaddingRight(),
        getPaddingBottom() + resources.getDimensionPixelSize(R.dimen.feed_story_element_separation_photo_bottom));

    // Lets children draw outside their own bounds and into this view's padding.
    setClipChildren(false);
    setClipToPadding(false);

    ViewGroup.LayoutParams params = pager.getLayoutParams();
    // The pager height is fixed to the loader's album image size, whatever photos are bound later.
    params.height = imageLoader.getImageSizeForType(FeedImageLoader$FeedImageType.Album);
    pager.setLayoutParams(params);

    // The adapter is given the pager before it becomes the pager's adapter.
    pagerAdapter.setViewPager(pager);
    pager.setAdapter(pagerAdapter);

    pager.setOnPageChangeListener(pageChangeListener);

    GestureDetector.SimpleOnGestureListener viewListener = new GestureDetector.SimpleOnGestureListener() {

      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        // When the media gallery is disabled, openGallery logs the tap itself after its checks
        // pass, so each tap is logged by only one path.
        if (hasSubattachments() && feedStoryUtil.isMediaGalleryEnabled()) {
          logTapPhoto(currentPosition);
        }
        openGallery();
        // The result is ignored by touchListener, which always returns false.
        return true;
      }
    };
    gestureDetector = new GestureDetector(getContext(), viewListener);
    // With long press off, holding a finger down and then releasing still ends in onSingleTapUp.
    gestureDetector.setIsLongpressEnabled(false);

    pager.setOnTouchListener(touchListener);

    // These nodes tag this view and the pager; addTrackingPath in onPageSelected builds on them.
    TrackingNodes.setTrackingNode(this, TrackingNodes$TrackingNode.ALBUM);
    TrackingNodes.setTrackingNode(this.pager, TrackingNodes$TrackingNode.PHOTO_GALLERY);
  }

  @Override
  public Gallery getGallery() {
    // This view exposes a ViewPager through getViewPager instead of a Gallery.
    return null;
  }

  @Override
  public ListViewFriendlyViewPager getViewPager() {
    return pager;
  }

  /**
   * position must index subattachments; the event is skipped when the attachment or its target is
   * null, and the tap point and module are set before the event is reported.
   */
  private void logTapPhoto(int position) {
    GraphQLStoryAttachment attachment = subattachments.get(position);
    if (attachment == null) {
      return;
    }

    GraphQLNode surface = attachment.getTarget();
    if (surface == null) {
      return;
    }

    navigationLogger.setTapPoint("tap_photo");
    navigationLogger.enterModule(AnalyticsTag.MODULE_PHOTO_GALLERY, true);

    HoneyClientEvent event =
        analyticsEventBuilder.createPhotoTapEvent(surface.getId(), isSponsored, trackingCodes, renderContext);
    analyticsLogger.reportEvent(event);
  }

  // Interface methods for IConsumptionPhotoGalleryView

  @Override
  public List<Long> getFixedPhotoIds() {
    // Needs bound subattachments; each media id is parsed with Long.parseLong, which throws
    // NumberFormatException on a non-numeric id.
    List<Long> photoIds = new ArrayList<Long>();
    for (GraphQLStoryAttachment subattachment : subattachments) {
      photoIds.add(Long.parseLong(subattachment.getMedia().getId()));
    }
    return photoIds;
  }

  @Override
  public final Long getPhotoId(int position) {
    GraphQLStoryAttachment storyAttachment = subattachments.get(position);
    return Long.parseLong(storyAttachment.getMedia().getId());
  }

  @Override
  public final String getPhotoIdString(int position) {
    // Returns the media reference token, not the numeric id that getPhotoId returns.
    return subattachments.get(position).getMediaReferenceToken();
  }

  @Override
  public final void onPhotoSetChanged() {
    // Re-adds every subattachment to the photo cache with its album image URL (null when there is
    // no album image) and the album size values, then clears each cached focus point.
    for (GraphQLStoryAttachment storyAttachment : subattachments) {
      GraphQLImage image = imageLoader.getImageForType(storyAttachment.getMedia(), FeedImageLoader$FeedImageType.Album);
      String url = image != null ? image.getUriString() : null;

      photoCacheUpdater.addOrUpdate(
          storyAttachment,
          url,
          imageLoader.getImageSize(FeedImageLoader$FeedImageType.Album),
          imageLoader.getImageSizeForType(FeedImageLoader$FeedImageType.Album));
      // Relies on addOrUpdate having created the cache entry for this id just above.
      photoCache.getPhoto(Long.parseLong(storyAttachment.getMedia().getId())).setFocusPoint((PointF) null);
    }
  }

  private boolean hasSubattachments() {
    return subattachments != null && subattachments.size() > 0;
  }

  @Override
  public NestedGalleryPhotoViewController$InnerViewGetter getInnerViewGetter() {
    // The getter holds no state of its own; it defers to this view each time it is called.
    return new NestedGalleryPhotoViewController$InnerViewGetter() {
      @Override
      public Context getContext() {
        return StoryAttachmentViewAlbum.this.getContext();
      }

      @Override
      public boolean hasSubattachments() {
        return StoryAttachmentViewAlbum.this.hasSubattachments();
      }
    };
  }

  @Override
  protected final void bindAttachmentContent(GraphQLStoryAttachment storyAttachment) {

    // When attachments are not rendered, nothing is stored and the previous binding stays in
    // place.
    if (rendererOptions.shouldRenderAttachments) {
      this.storyAttachment = storyAttachment;
      if (storyAttachment.getParentStory() != null) {
        storyCacheId = storyAttachment.getParentStory().getCacheId();
      } else {
        storyCacheId = null;
      }
      // Runs before loadSubattachments, whose restored page may fire onPageSelected, and assumes a
      // non-null parent attachable.
      trackingCodes = storyAttachment.getParentAttachable().getTrackingCodes();
      // A null or non-Sponsorable parent story fails instanceof, so isSponsored becomes false.
      isSponsored = storyAttachment.getParentStory() instanceof Sponsorable ?
          storyAttachment.getParentStory().isSponsored() :
          false;
      loadSubattachments();
    }
  }

  /**
   * Load the subattachments into the pager and restore the cached position for the story.
   */
  private void loadSubattachments() {
    // currentPosition is reset to 0 before scrolling, so a restored page other than 0 reaches
    // onPageSelected as a change and is recorded.
    subattachments = storyAttachment.getSubattachments();
    pagerAdapter.setItems(subattachments);
    currentPosition = 0;
    if (storyCacheId == null) {
      pager.setCurrentItem(0);
    } else {
      // Scrolls to the image key saved for this story in onPageSelected.
      pagerAdapter.scrollToImage(albumIndexCache.getImageKey(storyCacheId));
    }
  }

  private final ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

    @Override
    public final void onPageSelected(int position) {
      // A null list counts as 0, so the range check below skips all work.
      int numAttachments = subattachments == null ? 0 : subattachments.size();

      // Reselecting the same page does nothing, so no swipe event is logged.
      if (position == currentPosition) {
        return;
      }

      // Both indexes must lie inside the list, or currentPosition stays put; with 3
      // subattachments, moving from 0 to 2 is handled and sets currentPosition to 2, while a
      // position of 3 is ignored.
      if (currentPosition < numAttachments && position < numAttachments) {
        GraphQLStoryAttachment oldAttachment = subattachments.get(currentPosition);
        GraphQLStoryAttachment newAttachment = subattachments.get(position);

        GraphQLNode oldTarget = oldAttachment.getTarget();
        GraphQLNode currentTarget = newAttachment.getTarget();

        // A key is saved only when the story has a cache id and the new photo has an image URI.
        if (null != storyCacheId &&
            null != newAttachment.getMedia() &&
            null != newAttachment.getMedia().getImage() &&
            null != newAttachment.getMedia().getImage().getUriString()) {

          // The key is built from the new photo's main image URI, the same kind of key that
          // loadSubattachments passes to scrollToImage.
          albumIndexCache.putImageKey(storyCacheId, new ImageCacheKey
              (Uri.parse(newAttachment.getMedia().getImage().getUriString())));
        }
        String oldTargetId = null;
        if (oldTarget != null) {
          oldTargetId = oldTarget.getId();
        } else {
          // A missing target only logs at debug level and leaves the id null in the swipe event.
          BLog.d(logTag, "Story subattachment %d has no target", currentPosition);
        }

        String targetId = null;
        if (currentTarget != null) {
          targetId = currentTarget.getId();
        } else {
          BLog.d(logTag, "Story subattachment %d has no target", position);

        }

        // Log sponsored image swiping
        if (isSponsored) {
          // Only sponsored stories log swipes; the event carries the old and new target ids and
          // the tracking path of the newly shown page view.
          HoneyClientEvent event = analyticsEventBuilder.createSwipeEvent(
              oldTargetId, targetId, isSponsored, trackingCodes, renderContext);
          TrackingNodes.addTrackingPath(event, pager.getViewAtPosition(position));
          analyticsLogger.reportEvent(event);
        }

        // Updated for sponsored and non-sponsored stories alike, so the next swipe compares
        // against this page.
        currentPosition = position;
      }
    }
  };

  /*
   * Forwards all touch events to the gesture detector without consuming them,
   * so that other views can still process the tap.
   */
  private final View.OnTouchListener touchListener = new View.OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent e) {
      // Returning false leaves the event unconsumed, so the pager still handles swipes.
      gestureDetector.onTouchEvent(e);
      return false;
    }
  };

  /**
   * Get the current index of the photo in the pager currently being shown
   */
  private int getCurrentIndex() {
    // Read from the pager itself, not from currentPosition, which only changes for in-range pages.
    return this.pager.getCurrentItem();
  }

  /**
   * Open the gallery at the photo currently in the pager.
   */
  @VisibleForTesting
  public final void openGallery() {
    // No pager or no subattachments means there is nothing to open.
    if (getViewPager() == null || !hasSubattachments()) {
      return;
    }

    int currentIndex = getCurrentIndex();
    // The pager's current item is used directly as an index into subattachments.
    GraphQLStoryAttachment currentStoryAttachment = subattachments.get(currentIndex);
    // A photo without media or a media id can't be opened, and its tap is not logged here.
    if (currentStoryAttachment.getMedia() == null || currentStoryAttachment.getMedia().getId() == null) {
      return;
    }

    // With the media gallery off, the consumption gallery opens at the current index; with it on,
    // a MediaGalleryDialogFragment starts at the current media id.
    if (!feedStoryUtil.isMediaGalleryEnabled()) {
      logTapPhoto(currentIndex);
      galleryLauncher.openGallery(
          currentIndex,
          storyCacheId,
          StoryAttachmentUtil.getGallerySourceFromRenderContext(renderContext)
      );
    } else {
      // The page view may not exist; then no preview image params are passed on.
      NewsFeedAlbumImageView currentView = (NewsFeedAlbumImageView) pager.getViewAtPosition(currentIndex);
      final UrlImage sourceImage = currentView == null ? null : currentView.getUrlImage();

      MediaGalleryLauncherParams launcherParams = launcherParamsFactory.forSubattachments(storyAttachment)
        .setGallerySource(StoryAttachmentUtil.getGallerySourceFromRenderContext(renderContext))
        .setStoryCacheId(storyCacheId)
        .setStartMediaId(currentStoryAttachment.getMedia().getId())
        .setPreviewImageParams(sourceImage == null ? null : sourceImage.getImageParams())
        .build();

      // The provider searches for the first subattachment whose media id matches the requested
      // photo. It returns animation params built from that page's image, or null when there is no
      // match, no page view or no image.
      AnimationParamProvider provider = new AnimationParamProvider() {
        @Override
        public AnimationParams getAnimationParams(String curPhotoId) {
          AnimationParams animationParams = null;
          for (int i = 0; i < subattachments.size(); i++) {
            GraphQLStoryAttachment curAttachment = subattachments.get(i);
            if (!curPhotoId.equals(curAttachment.getMedia().getId())) {
              continue;
            }
            NewsFeedAlbumImageView currentView = (NewsFeedAlbumImageView) pager.getViewAtPosition(i);
            UrlImage sourceImage = currentView == null ? null : currentView.getUrlImage();
            if (sourceImage != null) {
              animationParams = AnimationParams.createFromUrlImage(sourceImage);
            }
            // Stops at the first matching id, even when that page has no image.
            break;
          }
          return animationParams;
        }
      };

      MediaGalleryDialogFragment.show(getContext(), launcherParams, provider);
    }
  }

  private static <T extends View> void injectView(T view) {
    // Uses the view's own context to find the injector.
    injectMembers(view, view.getContext());
  }

  /**
   * Casts instance to this class, so it only works for this view; each dependency is a singleton
   * from the FbInjector for the given context.
   */
  private static void injectMembers(Object instance, Context context) {
    FbInjector injector = FbInjector.get(context);
    ((StoryAttachmentViewAlbum) instance).inject(
        (AnalyticsLogger) DefaultAnalyticsLogger.getInstance(injector),
        AlbumIndexCache.getInstance(injector),
        FeedImageLoader.getInstance(injector),
        FeedRendererOptions.getInstance(injector),
        ConsumptionPhotoCache.getInstance(injector),
        ConsumptionPhotoCacheAddOrUpdateUtil.getInstance(injector),
        (ConsumptionUxAdapter) ConsumptionUxAdapterImpl.getInstance(injector),
        (GalleryMenuDelegate) PhotoGalleryMenuDelegate.getInstance(injector),
        ConsumptionPhotoSourceFactory.getInstance(injector),
        MediaGalleryLauncherParamsFactory.getInstance(injector),
        NewsFeedImagePagerAdapter.getInstance(injector),
        StoryAttachmentUtil.getInstance(injector),
        NavigationLogger.getInstance(injector));
  }
}
