/*
 * Reads the tapped photo's id from the attachment's subattachments, builds launch parameters that
 * page through all of them, and shows the gallery dialog. Two callbacks route the gallery's
 * questions to the row's adapter. The PhotoViewController hides and restores the row's copies
 * while the gallery runs, and the AnimationParamProvider gives the box and image each photo
 * animates from. The helper keeps no state between launches.
 */
package com.facebook.feed.rows;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.facebook.feed.rows.core.FeedListType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;
import com.facebook.photos.galleryutil.PhotoViewController;
import com.facebook.photos.mediagallery.MediaGalleryDialogFragment;
import com.facebook.photos.mediagallery.clipping.DrawingRule;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParamsFactory;
import com.facebook.photos.mediagallery.launcher.animation.AnimationParamProvider;
import com.facebook.photos.mediagallery.launcher.animation.AnimationParams;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Opens the full-screen gallery (the "snowflake") on one photo of a feed album: the gallery pages
 * through the album's photos, animates from and back to the row's copy of the photo it shows, and
 * hides that copy while it is open.
 */
public class SnowflakeLauncherHelper {
  @Inject
  public SnowflakeLauncherHelper() {
  }

  public static SnowflakeLauncherHelper getInstance(InjectorLike injector) {
    // Builds a new helper on each call; the injector is not used.
    return new SnowflakeLauncherHelper();
  }

  /**
   * @param index the tapped photo's position among the album's photos
   * @param feedListType the list the row is in
   */
  public final void launchSnowflake(GraphQLStoryAttachment attachment,
      final SnowflakeLauncherHelper$SnowflakeAnimationAdapter adapter, int index, View view,
      FeedListType feedListType) {
    // index must lie inside the subattachment list or get throws. For example, tapping the third
    // photo passes 2, and the gallery opens on that subattachment's media id.
    String startMediaId = attachment.getNotNullSubattachments().get(index).getMedia().getId();
    GraphQLStory story = attachment.getParentStory();
    // The preview params come from the adapter for the starting photo, so they are null when the
    // row does not show it.
    MediaGalleryLauncherParams params = MediaGalleryLauncherParamsFactory.forSubattachments(attachment)
        .setStartMediaId(startMediaId)
        .setPreviewImageParams(adapter.getImageParams(startMediaId))
        .setGallerySource(PhotoLoggingConstants$FullscreenGallerySource.SNOWFLAKE)
        .setStoryCacheId(story == null ? null : story.getCacheId())
        .setPhotoViewController(new PhotoViewController() {
          @Nullable
          @Override
          public Rect getPhotoBounds(int photoIndex, long photoId) {
            // The gallery passes a long id. String.valueOf turns 12345 into "12345", which must
            // match the string ids the adapter is keyed by. photoIndex is ignored.
            return adapter.getPhotoBounds(String.valueOf(photoId));
          }

          @Override
          public void hidePhoto(int photoIndex, long photoId) {
            // The same long-to-string conversion as getPhotoBounds, so hide and show key the same
            // photo.
            adapter.hidePhoto(String.valueOf(photoId));
          }

          @Override
          public void showPhoto(int photoIndex, long photoId) {
            // Showing any one photo calls showAllPhotos, so every hidden copy comes back whichever
            // id is given.
            adapter.showAllPhotos();
          }

          /** An album row shows all its photos at once: every photo is already in view. */
          @Override
          public void scrollToPhoto(int photoIndex) {
            // Nothing to scroll to.
          }
        })
        .build();
    MediaGalleryDialogFragment.show(view.getContext(), params, new AnimationParamProvider() {
      @Nullable
      @Override
      public AnimationParams getAnimationParams(String mediaId) {
        // Asked per media id as the gallery animates; the adapter is read afresh each time, so a
        // row that has moved gives its current box.
        Rect bounds = adapter.getPhotoBounds(mediaId);
        // Null bounds means no animation for that photo. Otherwise the drawing rule takes the same
        // box twice, as the Rect and as a RectF copy, paired with the image params the row fetched
        // for that id.
        return bounds == null
            ? null
            : new AnimationParams(new DrawingRule(bounds, new RectF(bounds)), adapter.getImageParams(mediaId));
      }
    });
  }
}
