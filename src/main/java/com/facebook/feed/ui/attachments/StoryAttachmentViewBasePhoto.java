package com.facebook.feed.ui.attachments;

import com.facebook.common.util.SizeUtil;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.feed.ui.DepthAwareView;
import com.facebook.feed.ui.imageloader.FeedImageLoader;
import com.facebook.feed.ui.imageloader.FeedImageLoader$FeedImageType;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.FbInjector;
import com.facebook.photos.consumptiongallery.ConsumptionPhoto;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoCache;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoCacheAddOrUpdateUtil;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.widget.images.AspectRatioAwareUrlImage;
import com.facebook.widget.images.PhotoFocusUtil;
import com.facebook.widget.images.UrlImage;

import javax.inject.Inject;
import com.facebook.widget.images.PhotoFocusUtil$FocusedImageDownloadListener;

/**
 * Convenient base type for attachment views wrapping a photo.
 */
public abstract class StoryAttachmentViewBasePhoto extends StoryAttachmentView implements DepthAwareView {
  private FeedImageLoader imageLoader;
  private NoCropHelper noCropHelper;
  private ConsumptionPhotoCache photoCache;
  private ConsumptionPhotoCacheAddOrUpdateUtil photoCacheUpdater;

  private int photoWidth;
  private int photoHeight;

  protected StoryAttachmentViewBasePhoto(Context context) {
    super(context);
    injectSelf();
  }

  private void injectSelf() {
    injectView(this);
  }

  @Inject
  private void inject(
      FeedImageLoader imageLoader,
      NoCropHelper noCropHelper,
      ConsumptionPhotoCache photoCache,
      ConsumptionPhotoCacheAddOrUpdateUtil photoCacheUpdater) {
    this.imageLoader = imageLoader;
    this.noCropHelper = noCropHelper;
    this.photoCache = photoCache;
    this.photoCacheUpdater = photoCacheUpdater;
  }

  /**
   * Bind a photo to the given subview for the given feed attachment.
   *
   * @param photoView the subview to bind to
   * @param storyAttachment the attachment to bind from
   * @param belowSpace the space below the image
   * @param isPullQuote when true, the image fills the width and keeps its aspect ratio
   */
  protected final void bindPhotoImage(
      AspectRatioAwareUrlImage photoView,
      GraphQLStoryAttachment storyAttachment,
      int belowSpace,
      boolean isPullQuote) {
    bindPhotoImageWithBadge(photoView, storyAttachment, null, belowSpace, isPullQuote);
  }

  /**
   * Same as the function above but with the ability to reposition a badge view so it lines up
   * with the photo.
   */
  protected final void bindPhotoImageWithBadge(
      AspectRatioAwareUrlImage photoView,
      GraphQLStoryAttachment storyAttachment,
      LinearLayout badgeView,
      int belowSpace,
      boolean isPullQuote) {
    // Size and image are cleared on every bind, so a recycled view never keeps an earlier photo or
    // its size when the new attachment has none.
    this.photoWidth = 0;
    this.photoHeight = 0;
    photoView.clearImage();

    if (storyAttachment == null || !storyAttachment.hasPhoto()) {
      return;
    }

    GraphQLMedia photo = storyAttachment.getMedia();
    // Null params leave photoWidth at 0, which skips focus handling and gives the view zero width
    // unless it is a pull quote.
    FetchImageParams params = imageLoader.getFetchImageParams(storyAttachment.getMedia(), FeedImageLoader$FeedImageType.Photo);

    NoCropHelper$NoCropLayoutParams nocropLayoutParams = null;
    if (params != null) {
      // The photo's fetch size bounds the view: its width and the height of the photo area.
      int photoSize = imageLoader.getImageSize(FeedImageLoader$FeedImageType.Photo);
      nocropLayoutParams = noCropHelper.computeLayoutParams(
          photo,
          new NoCropLayoutRestrictions(
              photo.getImage().getWidth(),
              photo.getImage().getHeight(),
              photoView.getPaddingLeft(),
              photoView.getPaddingTop(),
              photoView.getPaddingRight(),
              photoView.getPaddingBottom(),
              getScaledPx(belowSpace),
              photoSize,
              photoSize));

      this.photoWidth = nocropLayoutParams.width;
      this.photoHeight = nocropLayoutParams.height;
    }

    /*
     * Outside of pull quotes, a photo with a focus point that is taller than the available
     * height is positioned around its focus; otherwise it is center cropped.
     */
    if (!isPullQuote && photo.hasFocus() && photoWidth > 0) {
      // Height at the layout width keeping the image ratio. For example, 1000x2000 at width 500
      // gives 1000. Integer division rounds down, and a zero image width would throw.
      int imageHeight = photo.getImage().getHeight() * photoWidth / photo.getImage().getWidth();
      if (imageHeight > photoHeight) {
        photoView.setScaleType(ImageView.ScaleType.MATRIX);
        // The focus listener works inside the padding, so padding is taken away from both sides.
        int drawableWidth = photoWidth - photoView.getPaddingLeft() - photoView.getPaddingRight();
        int drawableHeight = photoHeight - photoView.getPaddingTop() - photoView.getPaddingBottom();
        photoView.setOnImageDownloadListener(new PhotoFocusUtil$FocusedImageDownloadListener(
            photoView, drawableWidth, drawableHeight, photo.getFocus().getX(), photo.getFocus().getY()));
      } else {
        // A photo shorter than the computed box shrinks the view to the photo's own height instead
        // of showing empty space.
        photoHeight = imageHeight;
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      }
    } else {
      photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    photoView.setImageParams(params);

    ViewGroup.MarginLayoutParams mfp = (ViewGroup.MarginLayoutParams) photoView.getLayoutParams();
    // Pull quotes fill the width and get their height from the aspect ratio set below, not from
    // the computed size.
    mfp.width = isPullQuote ? ViewGroup.MarginLayoutParams.MATCH_PARENT : photoWidth;
    mfp.height = isPullQuote ? LinearLayout.LayoutParams.WRAP_CONTENT : photoHeight;

    // Without a no-crop layout the margins are 0, so margins left from a recycled view are
    // cleared.
    mfp.leftMargin = nocropLayoutParams != null ? nocropLayoutParams.leftMargin : 0;
    mfp.rightMargin = nocropLayoutParams != null ? nocropLayoutParams.rightMargin : 0;

    photoView.setLayoutParams(mfp);

    // Reposition the badge so it lines up with the photo
    if (!isPullQuote && badgeView != null && nocropLayoutParams != null) {
      float iconSize = getResources().getDimension(R.dimen.feed_postpost_badge_icon_size);
      float bubbleWidth = getResources().getDimension(R.dimen.feed_postpost_badge_bubble_width);
      float badgeSize = iconSize + bubbleWidth;
      int sideMargin = (int) getResources().getDimension(R.dimen.feed_postpost_badge_margin_left);

      // The badge is centred on the photo's horizontal middle. For example, a photo width of 600
      // and a badge size of 80 give 300 - 40 - sideMargin.
      int photoHook = (photoWidth / 2);
      int badgeHook = (int) badgeSize / 2;

      FrameLayout.LayoutParams badgeLayoutParams = (FrameLayout.LayoutParams) badgeView.getLayoutParams();
      badgeLayoutParams.rightMargin = photoHook - badgeHook - sideMargin;

      badgeView.setLayoutParams(badgeLayoutParams);
    }

    if (isPullQuote) {
      GraphQLImage image = photo.getImage();
      // A missing image or zero height falls back to a square ratio, which avoids dividing by
      // zero.
      float pullQuoteRatio = (image == null || image.getHeight() == 0)
          ? 1f
          : ((float)image.getWidth() / (float)image.getHeight());
      photoView.setAspectRatio(pullQuoteRatio);
    } else {
      // 0 turns off ratio sizing, so the fixed width and height set above apply.
      photoView.setAspectRatio(0);
    }
  }

  /**
   * Add or update the photo cache with the new information.
   *
   * @param storyAttachment story containing the photo that's been bound
   * @param photoView the view running the binding
   * @return the photo in the cache
   */
  protected final ConsumptionPhoto updatePhotoCache(
      GraphQLStoryAttachment storyAttachment, UrlImage photoView) {
    // The media id must be numeric; the cached photo is then looked up by that same id.
    long photoRefId = Long.parseLong(storyAttachment.getMedia().getId());

    FetchImageParams radiumParams = photoView.getImageParams();
    String photoUrl = (radiumParams != null ? radiumParams.getUri().toString() : null);

    // Uses the size from the last bindPhotoImage call, so call this after binding; before that, or
    // after a bind that returned early, the size is 0x0.
    photoCacheUpdater.addOrUpdateWithImageParams(
        storyAttachment,
        photoUrl,
        photoWidth,
        photoHeight,
        photoView.getImageParams());

    ConsumptionPhoto photo = photoCache.getPhoto(photoRefId);
    return photo;
  }

  private static <T extends View> void injectView(T view) {
    injectMembers(view, view.getContext());
  }

  private static void injectMembers(Object instance, Context context) {
    FbInjector injector = FbInjector.get(context);
    ((StoryAttachmentViewBasePhoto) instance).inject(
        FeedImageLoader.getInstance(injector),
        NoCropHelper.getInstance(injector),
        ConsumptionPhotoCache.getInstance(injector),
        ConsumptionPhotoCacheAddOrUpdateUtil.getInstance(injector));
  }

  /** The space given in density-independent pixels, in pixels of this screen. */
  private int getScaledPx(int dp) {
    return SizeUtil.dpToPx(getContext(), dp);
  }
}
