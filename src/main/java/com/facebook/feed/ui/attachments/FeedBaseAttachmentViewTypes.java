/*
 * Holder of shared AttachmentViewType constants, each a PooledViewType bound to one view class. A
 * constant's createView asks the pool manager for an instance of that class, so a view leaves the
 * pool only when a caller creates one through a type. The constants are built once when the class
 * loads and are compared by identity.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;

import com.facebook.feed.ui.attachments.angora.AngoraGenericAttachmentView;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;

/**
 * The attachment view types of the feed's base attachment styles: each takes a view of its class
 * from the view pool (where LegacyFeedRecyclableViewsDeclaration registered the class). Types that
 * share a view class stay distinct objects so that controllers can tell the cases apart.
 */
public final class FeedBaseAttachmentViewTypes {
  /**
   * Uses the same view class as NESTED_SHARE; only object identity tells the two apart.
   */
  public static final AttachmentViewType SHARE = new PooledViewType(StoryAttachmentViewShare.class);
  /** A share inside a shared story: the share view, which sets itself up by its depth. */
  public static final AttachmentViewType NESTED_SHARE = new PooledViewType(StoryAttachmentViewShare.class);
  public static final AttachmentViewType SHARE_LARGE_IMAGE =
      new PooledViewType(StoryAttachmentViewLargeImage.class);
  /** A large image in a flagged story (the same view; the story's own header tells the flag). */
  public static final AttachmentViewType SHARE_LARGE_IMAGE_FLAGGED =
      new PooledViewType(StoryAttachmentViewLargeImage.class);
  public static final AttachmentViewType MULTI_SHARE =
      new PooledViewType(StoryAttachmentViewMultiShare.class);
  public static final AttachmentViewType PHOTO = new PooledViewType(StoryAttachmentViewPhoto.class);
  public static final AttachmentViewType LIST = new PooledViewType(StoryAttachmentViewList.class);
  public static final AttachmentViewType COUPON = new PooledViewType(StoryAttachmentViewCoupon.class);
  public static final AttachmentViewType STICKER = new PooledViewType(StoryAttachmentViewSticker.class);
  /** Avatars of people or pages: the generic (angora) attachment view, whose controllers draw them. */
  public static final AttachmentViewType AVATAR_LIST =
      new PooledViewType(AngoraGenericAttachmentView.class);
  public static final AttachmentViewType VIDEO =
      new PooledViewType(StoryAttachmentViewYoutubeVideo.class);
  public static final AttachmentViewType INLINE_VIDEO =
      new PooledViewType(StoryAttachmentViewInlineVideo.class);
  /** A video that opens full screen when tapped. */
  public static final AttachmentViewType VIDEO_FULL_SCREEN_ONLY =
      new PooledViewType(StoryAttachmentViewVideoFullScreenOnly.class);
  public static final AttachmentViewType ALBUM = new PooledViewType(StoryAttachmentViewAlbum.class);
  public static final AttachmentViewType PHOTO_GRID =
      new PooledViewType(StoryAttachmentPhotoGridView.class);
  /** An attachment of a style this app does not know. */
  public static final AttachmentViewType UNKNOWN = new PooledViewType(StoryAttachmentViewUnknown.class);
  /** One row of a list attachment. */
  public static final AttachmentViewType subattachmentViewType =
      new PooledViewType(StorySubAttachmentViewBase.class);

  /**
   * No instances; the class only holds the constants.
   */
  private FeedBaseAttachmentViewTypes() {
  }

  /**
   * Overrides neither equals nor hashCode, so two types over the same class are never equal. Map
   * keys and comparisons must therefore use the constant itself.
   */
  private static final class PooledViewType implements AttachmentViewType {
    /**
     * The class the pool manager is asked for. One class may back several types.
     */
    private final Class<? extends StoryAttachmentView> viewClass;

    PooledViewType(Class<? extends StoryAttachmentView> viewClass) {
      this.viewClass = viewClass;
    }

    @Override
    public StoryAttachmentView createView(Context context, RecyclableViewPoolManager viewPoolManager) {
      // Returns whatever the pool manager gives for the class, with no check here. Whether the
      // view is new or reused is up to the manager.
      return viewPoolManager.obtainView(viewClass);
    }
  }
}
