/*
 * Renders one photo attachment of a feed story or a comment, with an optional postpost tagging
 * badge and a progress overlay while a comment is still posting. bindAttachmentContent stores the
 * attachment, and updateViews builds the click analytics event, binds the image with or without
 * the badge, and shows or hides the overlay. Taps on the image or the badge go to
 * openPhotoGallery. That method opens a photo activity for comment attachments, and otherwise
 * either the media gallery dialog or the gallery launcher, depending on a feed setting.
 * Registration for badge-hide events on the consumption photo bus is tracked by a flag and follows
 * window attachment and badge visibility.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.NavigationLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.content.event.FbEvent;
import com.facebook.feed.ui.DepthAwareView;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.feed.util.PostpostTaggingUtil;
import com.facebook.feed.util.StoryAttachmentUtil;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.FbInjector;
import com.facebook.intent.feed.DefaultFeedIntentBuilder;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoGalleryFragmentFactory;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSource;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSource$ConsumptionPhotoInformationToShow;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSource$CurrentIndexProvider;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSourceFactory;
import com.facebook.photos.consumptiongallery.ConsumptionUxAdapter;
import com.facebook.photos.consumptiongallery.ConsumptionUxAdapterImpl;
import com.facebook.photos.consumptiongallery.GalleryMenuDelegate;
import com.facebook.photos.consumptiongallery.PhotoGalleryMenuDelegate;
import com.facebook.photos.galleryutil.events.ConsumptionPhotoEventBus;
import com.facebook.photos.galleryutil.events.ConsumptionPhotoEvents;
import com.facebook.photos.mediagallery.MediaGalleryDialogFragment;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParamsFactory;
import com.facebook.photos.mediagallery.launcher.animation.AnimationParamProvider;
import com.facebook.photos.mediagallery.launcher.animation.AnimationParams;
import com.facebook.photos.photogallery.GalleryLauncher;
import com.facebook.photos.photogallery.GalleryLauncherHost;
import com.facebook.photos.photogallery.photoviewcontrollers.NestedViewPhotoViewController;
import com.facebook.photos.photogallery.ui.BackgroundViewHost;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.images.AspectRatioAwareUrlImage;
import com.facebook.widget.images.UrlImage;
import com.facebook.widget.images.UrlImage$ProgressBarMode;
import com.facebook.photos.galleryutil.events.ConsumptionPhotoEvents$PostpostBadgeHideEvent;
import com.facebook.photos.galleryutil.events.ConsumptionPhotoEvents$PostpostBadgeHideEventSubscriber;

public class StoryAttachmentViewPhoto extends StoryAttachmentViewBasePhoto implements
    DepthAwareView {

  private FeedStoryUtil feedStoryUtil2;
  PostpostTaggingUtil postpostTaggingUtil;
  private FeedEventBus feedEventBus;
  private ConsumptionPhotoEventBus consumptionPhotoEventBus;

  private PostpostBadgeHideEventSubscriber postpostBadgeHideSubscriber;
  /**
   * Mirrors whether the subscriber is currently registered on the bus, so register and unregister
   * each happen only once per state change.
   */
  private boolean postpostBadgeHideSubscribed;

  /**
   * Set by applyShadowSize and passed to the image bind calls in updateViews.
   */
  private int position;
  private Context context2;

  AspectRatioAwareUrlImage photoImage;
  private ViewStub progressOverlayStub;
  private View progressOverlay;
  LinearLayout postpostBadgeWrapper;
  private FbTextView postpostBadgeText;

  private AnalyticsLogger analyticsLogger;
  private NavigationLogger navigationLogger;

  /**
   * Last bound attachment, null until the first bind. The click listeners, openPhotoGallery and
   * the hide subscriber all read it.
   */
  GraphQLStoryAttachment storyAttachment;
  /**
   * Built in updateViews only when the attachment has a target and a parent story. The launcher
   * path logs it.
   */
  private HoneyClientEvent attachmentEvent;
  /**
   * Assigned only when the context is a GalleryLauncherHost. The current-index provider created in
   * openPhotoGallery reads it later, after this assignment.
   */
  GalleryLauncher galleryLauncher;

  private IFeedIntentBuilder feedIntentBuilder;
  private StoryAttachmentUtil storyAttachmentUtil;
  private ConsumptionUxAdapter uxAdapter;

  private ConsumptionPhotoSourceFactory photoSourceFactory;
  private MediaGalleryLauncherParamsFactory launcherParamsFactory;
  private GalleryMenuDelegate menuDelegate;
  private SecureContextHelper secureContextHelper;

  public StoryAttachmentViewPhoto(Context context) {
    super(context);
    initialize(context);
  }

  @Override
  protected final void setDefaultShadowSize() {
    setShadowSizePx(R.dimen.feed_photo_grid_shadow_9patch_padding);
  }

  private void initialize(Context context) {
    context2 = context;

    setContentView(R.layout.feed_story_attachment_style_photo);
    FbInjector fbInjector = getInjector();
    progressOverlayStub = (ViewStub) getView(R.id.feed_story_image_attachment_progress_overlay);
    photoImage = (AspectRatioAwareUrlImage) getView(R.id.feed_story_image_attachment);
    // No placeholder drawable is used; a solid placeholder color shows while the image loads, and
    // failed loads retry automatically.
    photoImage.setPlaceHolderDrawable(null);
    photoImage.setPlaceholderBackgroundResourceId(R.color.feed_story_photo_placeholder_color);
    photoImage.setProgressBarMode(UrlImage$ProgressBarMode.PROGRESS_BAR_INDETERMINATE_WITH_PLACEHOLDER);
    photoImage.setRetryButtonLayout(R.layout.url_image_retry_button);
    photoImage.setAutoRetry(true);
    photoImage.setDoFetchImagePerfLogging(true);
    postpostBadgeWrapper = (LinearLayout) getView(R.id.feed_story_postpost_badge_wrapper);
    postpostBadgeText = (FbTextView) getView(R.id.feed_story_postpost_badge_text);

    analyticsLogger = (AnalyticsLogger) DefaultAnalyticsLogger.getInstance(fbInjector);
    navigationLogger = NavigationLogger.getInstance(fbInjector);
    feedStoryUtil2 = FeedStoryUtil.getInstance(fbInjector);
    feedEventBus = FeedEventBus.getInstance(fbInjector);
    consumptionPhotoEventBus = ConsumptionPhotoEventBus.getInstance(fbInjector);
    secureContextHelper = (SecureContextHelper) DefaultSecureContextHelper.getInstance(fbInjector);
    photoSourceFactory = ConsumptionPhotoSourceFactory.getInstance(fbInjector);
    launcherParamsFactory = MediaGalleryLauncherParamsFactory.getInstance(fbInjector);
    uxAdapter = (ConsumptionUxAdapter) ConsumptionUxAdapterImpl.getInstance(fbInjector);
    menuDelegate = (GalleryMenuDelegate) PhotoGalleryMenuDelegate.getInstance(fbInjector);
    postpostTaggingUtil = PostpostTaggingUtil.getInstance(fbInjector);
    // Created once and holds this view, so the view stays reachable from the bus while the
    // subscriber is registered.
    postpostBadgeHideSubscriber = new PostpostBadgeHideEventSubscriber(this);

    // Tapping the badge hides it, marks it dismissed for the parent story and opens the gallery
    // with the postpost write option.
    postpostBadgeWrapper.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        postpostBadgeWrapper.setVisibility(View.GONE);
        postpostTaggingUtil.markBadgeDismissed(storyAttachment.getParentStory());
        openPhotoGallery(true);
      }
    });
    // Tapping the image posts a click event, then opens the gallery without the postpost write
    // option.
    photoImage.getImageView().setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        postPhotoClickedEvent(storyAttachment);
        openPhotoGallery(false);
      }
    });
    feedIntentBuilder = (IFeedIntentBuilder) DefaultFeedIntentBuilder.getInstance(getInjector());
    storyAttachmentUtil = StoryAttachmentUtil.getInstance(getInjector());

    // These nodes form the tracking path that openPhotoGallery adds to attachmentEvent when the
    // event has none.
    TrackingNodes.setTrackingNode(this, TrackingNodes$TrackingNode.ATTACHMENT);
    TrackingNodes.setTrackingNode(photoImage, TrackingNodes$TrackingNode.PHOTO);
  }

  /**
   * Does nothing when already in the requested state, so repeated calls from binds and window
   * attachment never register the subscriber twice.
   */
  private void setBadgeHideSubscribed(boolean subscribed) {
    if (subscribed == postpostBadgeHideSubscribed) {
      return;
    }
    if (subscribed) {
      consumptionPhotoEventBus.register(postpostBadgeHideSubscriber);
    } else {
      consumptionPhotoEventBus.unregister(postpostBadgeHideSubscriber);
    }
    postpostBadgeHideSubscribed = subscribed;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // On reattachment, the view subscribes only if a badge is showing, since a hidden badge has
    // nothing to hide.
    if (postpostBadgeWrapper.getVisibility() == View.VISIBLE) {
      setBadgeHideSubscribed(true);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Unsubscribes before detaching so the bus no longer delivers events to a view that is off
    // screen.
    setBadgeHideSubscribed(false);
    super.onDetachedFromWindow();
  }

  /**
   * Records the tap point and destination module for navigation logging just before the
   * launcher-based gallery opens.
   */
  private void injectSelf() {
    navigationLogger.setTapPoint("tap_photo");
    navigationLogger.setDestinationModule(AnalyticsTag.MODULE_PHOTO_GALLERY, true);
  }

  @Override
  protected final void bindAttachmentContent(final GraphQLStoryAttachment storyAttachment) {
    if (this.storyAttachment != null && this.storyAttachment.equals(storyAttachment)) {
      // this.storyAttachment object is equivalent to the one passed into bindAttachmentContent
    }
    // Every bind stores the attachment and refreshes all views, including when the attachment
    // equals the one already bound.
    this.storyAttachment = storyAttachment;
    updateViews(isCommentAttachment());
  }

  @Override
  protected FeedEventBus getEventBus() {
    return feedEventBus;
  }

  private void updateViews(boolean isCommentAttachment) {
    // Without a target or parent story, attachmentEvent keeps whatever it held before.
    if (storyAttachment.getTarget() != null && storyAttachment.getParentStory() != null) {
      attachmentEvent = analyticsEventBuilder.createClickEvent(
        storyAttachment.getTarget().getId(),
        storyAttachment.getParentStory().isSponsored(),
        storyAttachment.getParentStory().getTrackingCodes(),
        renderContext);
    }
    GraphQLMedia media = storyAttachment.getMedia();
    // Unsubscribes first and resubscribes only when a positive badge count is shown, so a rebound
    // view stops listening for the story it showed before.
    setBadgeHideSubscribed(false);
    if (postpostTaggingUtil.shouldShowBadge(storyAttachment, media)) {
      bindPhotoImageWithBadge(photoImage, storyAttachment, postpostBadgeWrapper, position, isCommentAttachment);
      // A badge count of 0 hides the badge even though the badge-aware binding was used.
      int badgeCount = postpostTaggingUtil.getBadgeCount(media);
      if (badgeCount > 0) {
        setBadgeHideSubscribed(true);
        postpostBadgeText.setText(String.valueOf(badgeCount));
        postpostBadgeWrapper.setVisibility(View.VISIBLE);
      } else {
        postpostBadgeWrapper.setVisibility(View.GONE);
      }
    } else {
      bindPhotoImage(photoImage, storyAttachment, position, isCommentAttachment);
      postpostBadgeWrapper.setVisibility(View.GONE);
    }

    // The overlay stub is inflated the first time a publishing comment is shown; after that the
    // same overlay is only shown or hidden.
    if (isPublishing()) {
      if (progressOverlay == null) {
        progressOverlay = progressOverlayStub.inflate();
      }
      progressOverlay.setVisibility(View.VISIBLE);
    } else if (progressOverlay != null) {
      progressOverlay.setVisibility(View.GONE);
    }
  }

  final void openPhotoGallery(boolean showPostpostWrite) {
    // The gallery opens only for an attachment with media that has an id and whose comment is not
    // still posting.
    if (canShowGallery()) {
      if (isCommentAttachment()) {
        // Comment photos open through a separate activity tagged with the photo-comment source.
        // Long.parseLong throws NumberFormatException if the media id is not numeric.
        Intent photoGalleryIntent = feedIntentBuilder.buildPhotoIntent(
            Long.parseLong(storyAttachment.getMedia().getId()),
            storyAttachment.getMediaReferenceToken(),
            PhotoLoggingConstants$FullscreenGallerySource.PHOTO_COMMENT);
        secureContextHelper.startActivity(photoGalleryIntent, context2);
      } else {
        // A feed setting decides between the media gallery dialog and the gallery launcher below.
        if (feedStoryUtil2.isMediaGalleryEnabled()) {
          openMediaGallery(showPostpostWrite);
        } else {
          injectSelf();
          updatePhotoCache(storyAttachment, photoImage);

          long photoId = Long.parseLong(storyAttachment.getMedia().getId());
          // The cast requires the view's context to be an Activity, otherwise a ClassCastException
          // is thrown.
          NestedViewPhotoViewController nestedViewPhotoViewController =
             new NestedViewPhotoViewController(((Activity) context2).getWindow(),
                photoImage, photoImage.getImageView(), photoId);
          // The photo source gets null feedback. Its index provider defers to galleryLauncher,
          // which is assigned below before the launch.
          ConsumptionPhotoSource photoSource = photoSourceFactory.create(
              storyAttachment.getMediaReferenceToken(), photoId, /*feedback*/ null,
              new ConsumptionPhotoSource$CurrentIndexProvider() {
                @Override
                public final int getCurrentIndex() {
                  return galleryLauncher.getCurrentIndex();
                }
              },
              ConsumptionPhotoSource$ConsumptionPhotoInformationToShow.SHOW_ONLY_CAPTION);
          ConsumptionPhotoGalleryFragmentFactory fragmentFactory =
              new ConsumptionPhotoGalleryFragmentFactory(context2, photoSource, uxAdapter,
                  menuDelegate);

          // The context must be a GalleryLauncherHost and is also cast to BackgroundViewHost. For
          // any other context the tap opens nothing and logs nothing.
          if (context2 instanceof GalleryLauncherHost) {
            galleryLauncher = ((GalleryLauncherHost) context2).getGalleryLauncher();
            galleryLauncher.prepare(
                ((BackgroundViewHost) context2).getBackgroundView(),
                nestedViewPhotoViewController,
                photoSource,
                fragmentFactory,
                showPostpostWrite);

            // The tracking path from the photo view is added only when the event has none, so
            // repeated taps do not add it again.
            if (!TrackingNodes.hasTrackingNodes(attachmentEvent)) {
              TrackingNodes.addTrackingPath(attachmentEvent, photoImage);
            }

            analyticsLogger.logEvent(attachmentEvent);

            // Launches at this photo, tagged with the parent story's cache id and a gallery source
            // derived from the render context.
            galleryLauncher.launchWithTag(
                photoId,
                storyAttachment.getParentStory().getCacheId(),
                storyAttachmentUtil.getGallerySourceFromRenderContext(renderContext));
          }
        }
      }
    }
  }

  /**
   * Builds launcher params from the attachment, including the on-screen image's params as the
   * preview. Every node id gets animation params taken from the same image view.
   */
  private void openMediaGallery(boolean showPostpostWrite) {
    MediaGalleryLauncherParams params = launcherParamsFactory
        .forStoryAttachment(storyAttachment)
        .setGallerySource(storyAttachmentUtil.getGallerySourceFromRenderContext(renderContext))
        .setStoryCacheId(storyAttachment.getParentStory().getCacheId())
        .setPreviewImageParams(photoImage.getImageParams())
        .setShowPostpostWrite(showPostpostWrite)
        .build();
    MediaGalleryDialogFragment.show(
        getContext(),
        params,
        new AnimationParamProvider() {
          @Override
          public final AnimationParams getAnimationParams(String nodeId) {
            return AnimationParams.createFromUrlImage(photoImage);
          }
        });
  }

  private boolean isCommentAttachment() {
    // Counts as a comment attachment only when the parent attachable is a GraphQLComment; it is
    // false before the first bind.
    return storyAttachment != null && storyAttachment.getParentAttachable() instanceof GraphQLComment;
  }

  private boolean isPublishing() {
    if (!isCommentAttachment()) {
      return false;
    }

    GraphQLComment comment = (GraphQLComment) storyAttachment.getParentAttachable();
    if (comment == null) {
      return false;
    }

    // A comment counts as publishing while it is posting or retrying in the background, which
    // shows the overlay and blocks the gallery.
    return comment.getPublishState() == FeedOptimisticPublishState.RETRYING_IN_BACKGROUND
        || comment.getPublishState() == FeedOptimisticPublishState.POSTING;
  }

  @Override
  public final void applyShadowSize(int position) {
    // Stores the position only; it takes effect on the next bind through updateViews.
    this.position = position;
  }

  private boolean canShowGallery() {
    return storyAttachment != null
        && storyAttachment.getMedia() != null
        && storyAttachment.getMedia().getId() != null
        && !isPublishing();
  }

  /**
   * Hides the postpost badge when a hide event arrives for the story shown in this view.
   */
  static class PostpostBadgeHideEventSubscriber extends
      ConsumptionPhotoEvents$PostpostBadgeHideEventSubscriber {

    final StoryAttachmentViewPhoto photo;

    private PostpostBadgeHideEventSubscriber(StoryAttachmentViewPhoto photo) {
      this.photo = photo;
    }

    @Override
    public final void onEvent(FbEvent event) {
      // Treats every delivered event as a badge-hide event, because the subscriber is only
      // registered for that event type.
      hideBadge((ConsumptionPhotoEvents$PostpostBadgeHideEvent) event);
    }

    private void hideBadge(ConsumptionPhotoEvents$PostpostBadgeHideEvent event) {
      // Each link is null-checked first. The badge is hidden and marked dismissed only when the
      // event's story cache id matches and the badge is still visible, so events for other stories
      // or repeated events change nothing.
      if (photo.storyAttachment != null &&
          photo.storyAttachment.getParentStory() != null &&
          photo.storyAttachment.getParentStory().getCacheId() != null &&
          photo.storyAttachment.getParentStory().getCacheId().equals(event.storyCacheId) &&
          photo.postpostBadgeWrapper.getVisibility() == View.VISIBLE) {
        photo.postpostBadgeWrapper.setVisibility(View.GONE);
        photo.postpostTaggingUtil.markBadgeDismissed(photo.storyAttachment.getParentStory());
      }
    }
  }
}
