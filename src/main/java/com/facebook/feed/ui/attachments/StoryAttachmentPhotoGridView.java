/*
 * Renders a story attachment's subattachments as photos in a square grid, and opens either a
 * snowflake viewer or a full photo gallery when a photo or the postpost badge is tapped. Binding
 * stores the attachment and its parent story's cache id, and rebuildGrid then lays out reused or
 * new image views, maps each view to its subattachment and each media id to its fetch params, and
 * decides whether the badge shows. Attaching to the window and configuration changes rebuild the
 * grid again, while detaching clears the cache id and screen width so the next bind rebuilds,
 * unregisters the badge subscriber and cancels any pending future. Taps store the tapped index,
 * log analytics, fill the photo cache from the stored params and hand a photo source to the host's
 * fragment or gallery launcher, so the context must be an Activity implementing the matching host
 * interfaces.
 */
package com.facebook.feed.ui.attachments;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView.ScaleType;

import com.facebook.R;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.NavigationLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagger;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.analytics.view.tracking.TrackingNodes$TrackingNode;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.userinteraction.DefaultUserInteractionController;
import com.facebook.common.userinteraction.UserInteractionController;
import com.facebook.common.util.SizeUtil;
import com.facebook.common.util.TriState;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.feed.prefs.FeedRendererOptions;
import com.facebook.feed.ui.imageloader.FeedImageLoader;
import com.facebook.feed.ui.snowflake.SnowflakeHeaderFactory;
import com.facebook.feed.util.PostpostTaggingUtil;
import com.facebook.feed.util.StoryAttachmentUtil;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.PhotoEvents;
import com.facebook.feed.util.event.UfiEvents;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.Sponsorable;
import com.facebook.inject.FbInjector;
import com.facebook.ipc.composer.model.ComposerSourceType;
import com.facebook.photos.annotation.ConsumptionGalleryMenuDelegate;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoCacheAddOrUpdateUtil;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoGalleryFragmentFactory;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSource;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSource$ConsumptionPhotoInformationToShow;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSource$CurrentIndexProvider;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSourceFactory;
import com.facebook.photos.consumptiongallery.ConsumptionUxAdapter;
import com.facebook.photos.consumptiongallery.ConsumptionUxAdapterImpl;
import com.facebook.photos.consumptiongallery.GalleryMenuDelegate;
import com.facebook.photos.consumptiongallery.PhotoGalleryMenuDelegate;
import com.facebook.photos.consumptiongallery.snowflake.ConsumptionSnowflakeFragment;
import com.facebook.photos.consumptiongallery.snowflake.ConsumptionSnowflakeFragment$ConsumptionSnowflakeFragmentListener;
import com.facebook.photos.consumptiongallery.snowflake.ConsumptionSnowflakeFragmentHost;
import com.facebook.photos.consumptiongallery.snowflake.SnowflakeHeader;
import com.facebook.photos.data.method.FetchPhotoSetSliceParams$FetchMode;
import com.facebook.photos.galleryutil.events.ConsumptionPhotoEventBus;
import com.facebook.photos.gating.ShouldShowPostpostBadge;
import com.facebook.photos.gating.TriState_ShouldShowPostpostBadgeGatekeeperAutoProvider;
import com.facebook.photos.photogallery.GalleryLauncher;
import com.facebook.photos.photogallery.GalleryLauncherHost;
import com.facebook.photos.photogallery.photoviewcontrollers.NestedViewPhotoViewController;
import com.facebook.photos.photogallery.ui.BackgroundViewHost;
import com.facebook.resources.ui.FbTextView;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.widget.images.PhotoFocusUtil;
import com.facebook.widget.images.UrlImage;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.widget.images.PhotoFocusUtil$FocusedImageDownloadListener;
import com.facebook.feed.util.event.PhotoEvents$SnowflakeDismissedEvent;
import com.facebook.feed.util.event.UfiEvents$ShareStoryEvent;
import com.facebook.feed.ui.imageloader.FeedImageLoader$FeedImageType;

public class StoryAttachmentPhotoGridView extends StoryAttachmentView {
  /**
   * Number of image views created up front in initViews; rebuildGrid reuses children by index and
   * only creates more when a story has more subattachments than there are children.
   */
  private static final int MAX_IMAGES = 5;
  /**
   * Context passed to the constructor; openGallery casts it to Activity,
   * ConsumptionSnowflakeFragmentHost, GalleryLauncherHost and BackgroundViewHost, so taps only
   * work when the view is built with a context of that kind.
   */
  private final Context viewContext;

  // mutable
  // indicates the image users selected when the gallery was actually opened
  int currentIndex = 0;
  /**
   * Set only when bindAttachmentContent decides to rebuild; null before that, and the click
   * listeners, onAttachedToWindow and onConfigurationChanged all check it before use.
   */
  GraphQLStoryAttachment storyAttachment;
  /**
   * Filled during a rebuild with each visible view and its subattachment; the hiding loop uses its
   * keys to find views that got no photo, and the params loop walks its entries.
   */
  private HashMap<UrlImage, GraphQLStoryAttachment> imageAttachments = Maps.newHashMap();
  /**
   * {@link FetchImageParams} of the shown images, keyed by media id, used to fill the photo cache.
  */
  private HashMap<Long,FetchImageParams> mediaIdToParams = Maps.newHashMap();

  /**
   * bindAttachmentContent does nothing unless shouldRenderAttachments is true on these options.
   */
  @Inject FeedRendererOptions feedRendererOptions;
  @Inject AndroidThreadUtil threadUtil;
  @Inject UserInteractionController interactionController;
  @Inject PhotoGridProperties photoGridProperties;
  @Inject SnowflakeHeaderFactory snowflakeHeaderFactory;
  @Inject FeedImageLoader feedImageLoader;
  @Inject ConsumptionPhotoCacheAddOrUpdateUtil photoCacheUtil;
  @Inject ConsumptionUxAdapter uxAdapter;
  @ConsumptionGalleryMenuDelegate
  @Inject GalleryMenuDelegate galleryMenuDelegate;
  @Inject ConsumptionPhotoSourceFactory photoSourceFactory;
  @Inject FeedEventBus feedEventBus;
  @Inject StoryAttachmentUtil storyAttachmentUtil;
  @Inject PostpostTaggingUtil postpostTaggingUtil;
  /**
   * Read afresh on each badge check; an unset TriState counts as false because of
   * asBoolean(false).
   */
  @Inject @ShouldShowPostpostBadge Provider<TriState> postpostBadgeGatekeeper;
  @Inject ConsumptionPhotoEventBus photoEventBus;
  @Inject AnalyticsTagger analyticsTagger;
  @Inject NavigationLogger navigationLogger;

  @Inject AnalyticsLogger analyticsLogger;

  private SquareGridLayout gridLayout;
  private List<GraphQLStoryAttachment> subattachments;
  private View.OnClickListener photoClickListener;
  private ArrayNode trackingCodes;
  /**
   * Fragment taken from the host on a photo tap; the CurrentIndexProvider created in openGallery
   * reads its current position while the snowflake viewer is showing.
   */
  ConsumptionSnowflakeFragment snowflakeFragment;

  FrameLayout postpostBadgeIcon;
  private FbTextView postpostBadgeText;

  /**
   * Whether the parent story reported itself sponsored at the last rebuilding bind; passed into
   * the click event built by logTapAnalytics.
   */
  private boolean sponsored;

  private boolean attached;

  // The cache id of the most recently bound story.
  private String cacheId;

  // The width of the screen at the last grid rebuild.
  private int screenWidth;

  // Pending query future, cancelled on detach and on rebuild
  private ListenableFuture<OperationResult> pendingFuture;

  /**
   * Registered on the photo event bus only when rebuildGrid shows the badge, and unregistered on
   * every detach.
   */
  private StoryAttachmentPhotoGridView$PostpostBadgeHideEventSubscriber badgeHideSubscriber;
  /**
   * Launcher taken from the host on a badge tap; the CurrentIndexProvider reads its index while
   * the full gallery is showing.
   */
  GalleryLauncher galleryLauncher;

  public StoryAttachmentPhotoGridView(Context context) {
    super(context, null);
    // Injection runs before initViews because initViews already uses analyticsTagger.
    injectMe(this);
    this.viewContext = context;
    initViews();
  }

  /**
   * Inflates the grid layout, wires the photo and badge tap listeners, and adds MAX_IMAGES hidden
   * image views so later rebuilds can reuse children instead of adding them.
   */
  private void initViews() {
    setContentView(R.layout.feed_story_attachment_style_grid);
    gridLayout = (SquareGridLayout) getView(R.id.feed_story_image_attachments);
    postpostBadgeIcon = (FrameLayout) getView(R.id.feed_story_postpost_badge_icon);
    postpostBadgeText = (FbTextView) getView(R.id.feed_story_postpost_badge_text);
    photoClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (storyAttachment != null) {
          // The tag is the subattachment index set in rebuildGrid; views not given a photo carry
          // -1 but are GONE, so they receive no taps.
          currentIndex = (Integer) v.getTag();
          postPhotoClickedEvent(storyAttachment);
          // false selects the snowflake viewer rather than the full gallery.
          openGallery(false);
        }
      }
    };

    analyticsTagger.tagView(this, AnalyticsTag.NEWSFEED_STORY_ATTACHMENT_PHOTO_GRID_VIEW, this.getClass());
    sponsored = false;
    trackingCodes = null;

    // pre-load 5 image views
    for (int i = 0; i < MAX_IMAGES; ++i) {
      UrlImage image = new UrlImage(viewContext);
      image.setScaleType(ScaleType.CENTER_CROP);
      image.setPlaceHolderDrawable(null);
      image.setPlaceholderBackgroundResourceId(R.color.feed_story_photo_placeholder_color);
      image.setBackgroundResource(R.drawable.feed_photo_grid_shadow);
      // Stays GONE until rebuildGrid assigns a subattachment to this child.
      image.setVisibility(View.GONE);
      image.setAutoRetry(true);
      gridLayout.addView(image);
    }
    badgeHideSubscriber = new StoryAttachmentPhotoGridView$PostpostBadgeHideEventSubscriber(this);

    postpostBadgeIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The badge hides at once on tap; the full gallery then opens at currentIndex, which is
        // the last tapped photo or 0 after a rebuild.
        postpostBadgeIcon.setVisibility(View.GONE);
        openGallery(true);

        postpostTaggingUtil.onBadgeClicked(storyAttachment.getParentStory());
      }
    });
    TrackingNodes.setTrackingNode(this, TrackingNodes$TrackingNode.ALBUM_COLLAGE);
    TrackingNodes.setTrackingNode(gridLayout, TrackingNodes$TrackingNode.PHOTO_GALLERY);
  }

  /**
   * Returns the index of the photo last tapped in the grid.
   */
  private int getCurrentIndex() {
    return currentIndex;
  }

  /**
   * Default display width in pixels; bindAttachmentContent compares it against screenWidth to
   * force a rebuild when the width changed, for example after rotation.
   */
  private int getScreenWidth() {
    return ((WindowManager) viewContext.getSystemService(Context.WINDOW_SERVICE))
        .getDefaultDisplay().getWidth();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    attached = true;
    // Rebuilds only when a story with a cache id was bound earlier; restoring cacheId here lets a
    // later bind of the same story on the same width skip another rebuild.
    if (storyAttachment != null && storyAttachment.getParentStory() != null &&
        storyAttachment.getParentStory().getCacheId() != null) {
      cacheId = storyAttachment.getParentStory().getCacheId();
      rebuildGrid();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    attached = false;
    // Clearing cacheId and screenWidth guarantees the next bindAttachmentContent rebuilds, even
    // for the same story.
    cacheId = null;
    screenWidth = 0;
    // The badge's hide subscriber is registered again by the rebuild on attach.
    photoEventBus.unregister(badgeHideSubscriber);
    if (pendingFuture != null) {
      pendingFuture.cancel(true);
      pendingFuture = null;
    }
  }

  @Override
  protected void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Rebuilding picks up the new screen width and the pixel sizes of the margin resources.
    if (storyAttachment != null) {
      rebuildGrid();
    }
  }

  @Override
  final protected void bindAttachmentContent(GraphQLStoryAttachment storyAttachment) {
    if (feedRendererOptions.shouldRenderAttachments) {
      // A rebuild happens when no story is cached, the incoming story has no cache id, the ids
      // differ, or the display width changed since the last rebuild; rebinding the same story at
      // the same width leaves the current images in place.
      if (cacheId == null || storyAttachment.getParentStory().getCacheId() == null ||
          !Objects.equal(cacheId, storyAttachment.getParentStory().getCacheId()) ||
          screenWidth != getScreenWidth()) {
        this.storyAttachment = storyAttachment;
        this.cacheId = storyAttachment.getParentStory().getCacheId();
        rebuildGrid();

        // Tracking codes and the sponsored flag are set after rebuildGrid, so they feed only later
        // tap events, not the grid layout.
        trackingCodes = storyAttachment.getParentAttachable().getTrackingCodes();
        sponsored = (storyAttachment.getParentStory() instanceof Sponsorable)
            ? storyAttachment.getParentStory().isSponsored()
            : false;
      }
    }
  }

  /**
   * Called when this view has been re-bound to new content or when it needs to be attached to a
   * new device configuration (e.g. it is attached to the window or the device configuration
   * changes).
   */
  private void rebuildGrid() {
    // Any earlier future is cancelled with interruption allowed before state is reset, so its
    // result cannot reach the rebuilt grid.
    if (pendingFuture != null) {
      pendingFuture.cancel(true);
      pendingFuture = null;
    }

    // Both maps are cleared so views and media ids from the previous story don't carry over.
    imageAttachments.clear();
    mediaIdToParams.clear();
    subattachments = storyAttachment.getSubattachments();
    screenWidth = getScreenWidth();

    final int rows = photoGridProperties.getRowCount(storyAttachment);
    final int columns = photoGridProperties.getColumnCount(storyAttachment);
    // Only tile mode 1 passes true as the variable-tile flag; every other value passes false.
    final boolean variableTile =
        photoGridProperties.getTileMode(storyAttachment) == 1;
    // Spacing comes in dp and is converted to pixels; each margin subtracts the matching shadow
    // dimension from it, e.g. 8px spacing with a 2px outside shadow margin gives a 6px outside
    // margin.
    final int viewWidth =
        SizeUtil.dpToPx(viewContext, photoGridProperties.getSpacing(storyAttachment));
    final int outsideMargin =
        getResources().getDimensionPixelSize(R.dimen.feed_photo_grid_shadow_outside_margin);
    final int insideColMargin =
        getResources().getDimensionPixelSize(R.dimen.feed_photo_grid_shadow_inside_col_margin);
    final int insideRowMargin =
        getResources().getDimensionPixelSize(R.dimen.feed_photo_grid_shadow_inside_row_margin);
    gridLayout.setGrid(rows, columns, variableTile);
    gridLayout.setOutsideMargin(viewWidth - outsideMargin);
    gridLayout.setInsideMargins(viewWidth - insideColMargin, viewWidth - insideRowMargin);

    // Reset so a badge tap before any photo tap opens the gallery at the first photo.
    currentIndex = 0;

    // Child index i is paired with subattachment index i, so the tag and the child used by
    // openGallery line up with the subattachment list.
    for (int i = 0, size = subattachments.size(); i < size; ++i) {
      GraphQLStoryAttachment attachment = subattachments.get(i);
      int gridRow = photoGridProperties.getGridRow(attachment);
      int gridColumn = photoGridProperties.getGridColumn(attachment);
      int rowSpan = photoGridProperties.getRowSpan(attachment);
      int colSpan = photoGridProperties.getColumnSpan(attachment);

      // A photo with an empty span takes no cell and gets no image params; its view is hidden below.
      if (rowSpan == 0 || colSpan == 0) {
        // skip images with an empty span
        continue;
      }

      boolean newlyAdded = false;
      // image was already created in constructor (assuming data hasn't more than 5 images)
      UrlImage image;
      // After initViews there are MAX_IMAGES children, so the first five subattachments reuse
      // views; any beyond that get a new view appended to the grid.
      if (gridLayout.getChildCount() > i) {
        // image already exists, update it
        image = (UrlImage) gridLayout.getChildAt(i);
        image.setVisibility(View.VISIBLE);
      } else {
        newlyAdded = true;
        image = new UrlImage(viewContext);
        image.setScaleType(ScaleType.CENTER_CROP);
        image.setPlaceHolderDrawable(null);
        image.setPlaceholderBackgroundResourceId(R.color.feed_story_photo_placeholder_color);
        image.setBackgroundResource(R.drawable.feed_photo_grid_shadow);
        image.setAutoRetry(true);
      }
      // reset clears the reused view's previous image state before the focus listener and new
      // params are applied.
      image.reset();
      GraphQLMedia media = attachment.getMedia();
      // For media with a focus point, matrix scaling is used and the listener receives the span's
      // pixel width and height, derived from screenWidth and the spans, plus the focus x and y.
      if (media.hasFocus()) {
        image.setScaleType(ScaleType.MATRIX);
        image.setOnImageDownloadListener(new PhotoFocusUtil$FocusedImageDownloadListener(image,
            gridLayout.getSpanWidth(screenWidth, colSpan),
            gridLayout.getSpanHeight(screenWidth, rowSpan),
            media.getFocus().getX(),
            media.getFocus().getY()));
      }

      imageAttachments.put(image, attachment);

      // The index tag is what the photo click listener copies into currentIndex.
      image.setTag(i);
      image.setOnClickListener(photoClickListener);
      SquareGridLayout.LayoutParams params =
          new SquareGridLayout.LayoutParams(gridRow, gridColumn, rowSpan, colSpan);
      // New views need their params at add time; reused views keep their params when equal, which
      // avoids a needless layout request from setLayoutParams.
      if (newlyAdded) {
        // need to add the component and set its params together
        gridLayout.addView(image, params);
      } else {
        // no need to regenerate params if they're the same
        ViewGroup.LayoutParams existingParams = image.getLayoutParams();
        if (existingParams == null || !(existingParams instanceof SquareGridLayout.LayoutParams) ||
            !params.equals(existingParams)) {
          image.setLayoutParams(params);
        }
      }
    }

    // hide the views not given a photo
    for (int i = 0; i < gridLayout.getChildCount(); ++i) {
      UrlImage image = (UrlImage) gridLayout.getChildAt(i);
      if (imageAttachments.containsKey(image)) {
        continue;
      }
      // -1 marks a child with no subattachment for this story.
      image.setTag(-1);
      image.setVisibility(View.GONE);
    }

    for (Map.Entry<UrlImage, GraphQLStoryAttachment> imageEntry : imageAttachments.entrySet()) {
      UrlImage image = imageEntry.getKey();
      GraphQLStoryAttachment sa = imageEntry.getValue();
      // Fetch params depend on both the whole album attachment and the single subattachment.
      FetchImageParams params = feedImageLoader.getAlbumFetchImageParams(storyAttachment, sa);
      // reset image & set new params
      image.setImageParams((FetchImageParams) null);
      image.setImageParams(params);
      // Keyed by the numeric media id so updatePhotoCache can hand the cache the same params used
      // to load the grid image.
      if (sa.getMedia() != null && sa.getMedia().getId() != null) {
        mediaIdToParams.put(Long.parseLong(sa.getMedia().getId()), params);
      }
    }

    // The badge shows only when shouldShowPostpostBadge passes and the count is positive; e.g. a
    // count of 3 shows "3", a count of 0 hides it, and the hide subscriber is registered only when
    // it shows.
    boolean showPostpostBadge = false;
    if (shouldShowPostpostBadge(subattachments)) {
      int numAudienceMembers = postpostTaggingUtil.getBadgeCount(subattachments);
      if (numAudienceMembers > 0) {
        showPostpostBadge = true;
        photoEventBus.register(badgeHideSubscriber);
        postpostBadgeText.setText(String.valueOf(numAudienceMembers));
      }
    }
    postpostBadgeIcon.setVisibility(showPostpostBadge ? View.VISIBLE : View.GONE);
  }

  private boolean shouldShowPostpostBadge(List<GraphQLStoryAttachment> attachments) {
    // Conditions are checked in order so a null or empty list stops before get(0): gatekeeper
    // true, first photo marks the viewer as a suggested tagger, story eligible, and badge not
    // hidden for that story.
    return postpostBadgeGatekeeper.get().asBoolean(false) &&
        attachments != null &&
        !attachments.isEmpty() &&
        attachments.get(0).getMedia() != null &&
        attachments.get(0).getMedia().getIsViewerSuggestedTagger() &&
        postpostTaggingUtil.isEligibleForBadge(storyAttachment.getParentStory()) &&
        !postpostTaggingUtil.isBadgeHidden(storyAttachment.getParentStory());
  }

  /**
   * Uses currentIndex both as the subattachment index and as the child index, builds a view
   * controller from the tapped child, then a photo source ordered by every subattachment's media
   * id; false shows the snowflake viewer, true prepares and launches the full gallery.
   */
  private void openGallery(final boolean showsPhotoGallery) {
    logTapAnalytics(subattachments.get(getCurrentIndex()), showsPhotoGallery);

    // The tapped photo's media id, parsed as a long, is the starting photo for the view
    // controller, the photo source and the viewer.
    long ufiId = Long.parseLong(subattachments.get(getCurrentIndex()).getMedia().getId());
    final NestedViewPhotoViewController photoViewController = new NestedViewPhotoViewController(
        ((Activity) viewContext).getWindow(),
        gridLayout.getChildAt(getCurrentIndex()),
        ((UrlImage) gridLayout.getChildAt(getCurrentIndex())).getImageView(),
        ufiId);
    // The cache is filled before the photo source and viewer are created.
    updatePhotoCache();

    List<Long> ordering = Lists.newArrayList();
    for (GraphQLStoryAttachment storyAttachment : subattachments) {
      ordering.add(Long.parseLong(storyAttachment.getMedia().getId()));
    }

    final ConsumptionPhotoSource photoSource =
        photoSourceFactory.create(storyAttachment.getMediaReferenceToken(), ufiId, ordering,
            new ConsumptionPhotoSource$CurrentIndexProvider() {
              @Override
              public int getCurrentIndex() {
                // Both fields are read at call time, so they are already assigned further down
                // this method before the viewer asks for its index.
                return showsPhotoGallery ?
                    galleryLauncher.getCurrentIndex() :
                    snowflakeFragment.getCurrentPosition();
              }
            },
            ConsumptionPhotoSource$ConsumptionPhotoInformationToShow.SHOW_ONLY_CAPTION);

    if (!showsPhotoGallery) {
      // The snowflake viewer is set to fetch every photo of the set.
      photoSource.setFetchMode(FetchPhotoSetSliceParams$FetchMode.ALL);

      snowflakeFragment = ((ConsumptionSnowflakeFragmentHost) viewContext).getFragment();
      snowflakeFragment.setListener(new ConsumptionSnowflakeFragment$ConsumptionSnowflakeFragmentListener() {
        @Override
        public void onDismissed(String unitIdBeforeDismissal) {
          feedEventBus.post(
              new PhotoEvents$SnowflakeDismissedEvent(unitIdBeforeDismissal));
          navigationLogger.leaveModule(AnalyticsTag.MODULE_CONSUMPTION_SNOWFLAKE);
        }

        @Override
        public void onShareClicked() {
          // Shares the parent story with the photos grid as composer source, passing this view
          // along with the event.
          feedEventBus.post(
              new UfiEvents$ShareStoryEvent(
                  storyAttachment.getParentStory().getShareableId(),
                  storyAttachment.getParentStory(),
                  ComposerSourceType.PHOTOS_GRID_VIEW,
                  StoryAttachmentPhotoGridView.this));
        }
      });

      SnowflakeHeader snowflakeHeader =
          snowflakeHeaderFactory.createHeader(viewContext, storyAttachment, renderContext);

      snowflakeFragment.show(
          photoSource, photoViewController, storyAttachment, snowflakeHeader, ufiId,
          storyAttachmentUtil.getGallerySourceFromRenderContext(renderContext));
    } else {
      ConsumptionPhotoGalleryFragmentFactory fragmentCreator =
          new ConsumptionPhotoGalleryFragmentFactory(
              viewContext, photoSource, uxAdapter, galleryMenuDelegate);
      galleryLauncher = ((GalleryLauncherHost) viewContext).getGalleryLauncher();
      galleryLauncher.prepare(((BackgroundViewHost) viewContext).getBackgroundView(), photoViewController,
              photoSource, fragmentCreator, showsPhotoGallery);
      // Launched with the tapped photo's id and the cache id of the bound story.
      galleryLauncher.launchWithTag(ufiId, cacheId,
          storyAttachmentUtil.getGallerySourceFromRenderContext(renderContext));
    }
  }

  /**
   * Fill the fb_photos cache with all images in the set.
   */
  private void updatePhotoCache() {
    // Each subattachment is written with its album image uri, or null when none exists, the album
    // image sizes, and the params stored by rebuildGrid; a photo skipped for an empty span has no
    // stored params, so the lookup yields null.
    for (GraphQLStoryAttachment storyAttachment : subattachments) {
      GraphQLImage image =
          feedImageLoader.getImageForType(storyAttachment.getMedia(),
              FeedImageLoader$FeedImageType.Album);
      String uri = image != null ? image.getUriString() : null;
      photoCacheUtil.addOrUpdate(
          storyAttachment,
          uri,
          feedImageLoader.getImageSize(FeedImageLoader$FeedImageType.Album),
          feedImageLoader.getImageSizeForType(FeedImageLoader$FeedImageType.Album),
          mediaIdToParams.get(
              Long.parseLong(storyAttachment.getMedia().getId())));
    }
  }

  // open photo gallery or snowflake click analytics
  private void logTapAnalytics(GraphQLStoryAttachment clickedPhoto, boolean showsPhotoGallery) {
    // A tap without a target logs nothing, not even the navigation tap; openGallery still goes on
    // to open the viewer.
    if (clickedPhoto == null || clickedPhoto.getTarget() == null) {
      return;
    }
    navigationLogger.recordTap("tap_photo");
    // The module entered must match the one left later; the snowflake dismiss listener leaves
    // MODULE_CONSUMPTION_SNOWFLAKE.
    AnalyticsTag consumptionModule = showsPhotoGallery ?
        AnalyticsTag.MODULE_PHOTO_GALLERY : AnalyticsTag.MODULE_CONSUMPTION_SNOWFLAKE;
    navigationLogger.enterModule(consumptionModule, true);

    // The click event carries the target id, the sponsored flag and tracking codes from the last
    // rebuilding bind, and the render context.
    HoneyClientEvent event = analyticsEventBuilder.createClickEvent(clickedPhoto.getTarget().getId(),
        sponsored,
        trackingCodes,
        renderContext);

    // The path is taken from gridLayout, which initViews marked with the PHOTO_GALLERY tracking
    // node inside this view's ALBUM_COLLAGE node.
    TrackingNodes.addTrackingPath(event, gridLayout);
    analyticsLogger.logEvent(event);
  }

  /**
   * Injects from the view's own context, which is the one passed to the constructor.
   */
  private static <T extends View> void injectMe(T instance) {
    injectFromContext(instance, instance.getContext());
  }

  private static void injectFromContext(Object instance, Context context) {
    // Each injected field is filled from the injector bound to the context, with default
    // implementations cast to their interface types.
    FbInjector injector = FbInjector.get(context);
    StoryAttachmentPhotoGridView component = (StoryAttachmentPhotoGridView) instance;
    component.feedRendererOptions =
            FeedRendererOptions.getInstance(injector);
    component.analyticsLogger =
        (AnalyticsLogger)
            DefaultAnalyticsLogger.getInstance(injector);
    component.threadUtil =
        (AndroidThreadUtil)
            DefaultAndroidThreadUtil.getInstance(injector);
    component.interactionController =
        (UserInteractionController)
            DefaultUserInteractionController.getInstance(injector);
    component.photoGridProperties =
            PhotoGridProperties.getInstance(injector);
    component.snowflakeHeaderFactory =
            SnowflakeHeaderFactory.getInstance(injector);
    component.feedImageLoader =
            FeedImageLoader.getInstance(injector);
    component.photoCacheUtil =
            ConsumptionPhotoCacheAddOrUpdateUtil.getInstance(injector);
    component.uxAdapter =
        (ConsumptionUxAdapter)
            ConsumptionUxAdapterImpl.getInstance(injector);
    component.galleryMenuDelegate =
        (GalleryMenuDelegate)
            PhotoGalleryMenuDelegate.getInstance(injector);
    component.photoSourceFactory =
            ConsumptionPhotoSourceFactory.getInstance(injector);
    component.feedEventBus =
            FeedEventBus.getInstance(injector);
    component.storyAttachmentUtil =
            StoryAttachmentUtil.getInstance(injector);
    component.postpostTaggingUtil =
            PostpostTaggingUtil.getInstance(injector);
    component.postpostBadgeGatekeeper =
        TriState_ShouldShowPostpostBadgeGatekeeperAutoProvider.getProvider(injector);
    component.photoEventBus =
            ConsumptionPhotoEventBus.getInstance(injector);
    component.analyticsTagger =
            AnalyticsTagger.getInstance(injector);
    component.navigationLogger =
            NavigationLogger.getInstance(injector);
  }
}
