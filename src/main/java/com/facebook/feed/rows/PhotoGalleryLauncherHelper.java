/*
 * Builds the gallery's launch parameters from one feed attachment and hands them, with an
 * animation callback, to the gallery dialog fragment. The helper has no fields, so every instance
 * behaves the same. The preview image params are worked out once and shared by the launch
 * parameters and the callback, so the preview and the opening animation start from the same image.
 */
package com.facebook.feed.rows;

import android.graphics.Rect;

import com.facebook.feed.rows.sections.attachments.ui.PhotoAttachmentView;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;
import com.facebook.photos.mediagallery.MediaGalleryDialogFragment;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParamsFactory;
import com.facebook.photos.mediagallery.launcher.animation.AnimationParamProvider;
import com.facebook.photos.mediagallery.launcher.animation.AnimationParams;
import com.facebook.ui.images.fetch.FetchImageParams;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Opens the full-screen gallery on the photo of a feed photo attachment: it starts from the
 * thumbnail the row shows, animating from and back to the row's photo view, and asks for the
 * people in the photo to be tagged when the row showed the tagging badge.
 */
public class PhotoGalleryLauncherHelper {
  @Inject
  public PhotoGalleryLauncherHelper() {
  }

  public static PhotoGalleryLauncherHelper getInstance(InjectorLike injector) {
    // Builds a new helper on each call; it keeps no state, and the injector is not used.
    return new PhotoGalleryLauncherHelper();
  }

  public static Lazy<PhotoGalleryLauncherHelper> getLazy(InjectorLike injector) {
    // Hands out the helper through a Lazy tied to the injector, for callers that take it by Lazy
    // injection.
    return new Lazy_PhotoGalleryLauncherHelper__com_facebook_feed_rows_PhotoGalleryLauncherHelper__INJECTED_BY_TemplateInjector(injector);
  }

  /**
   * @param imageUri the thumbnail's image, for when no fetch params are given
   * @param shadowRect the thumbnail's shadow, drawn around the photo view and so not part of the
   *     bounds the gallery animates from
   */
  public final void launchGallery(final GraphQLStoryAttachment attachment, String imageUri,
      final PhotoAttachmentView photoView, @Nullable FetchImageParams imageParams, Rect shadowRect,
      boolean hasPostPostTaggingBadge) {
    // Fetch params given by the row win. Otherwise params are made from the URI string alone.
    // Either way the same object feeds both the preview and the opening animation.
    final FetchImageParams previewParams =
        imageParams != null ? imageParams : FetchImageParams.fromUriString(imageUri);
    // An attachment with no parent story is allowed; the story cache id is then passed as null.
    GraphQLStory story = attachment.getParentStory();
    // setShowPostpostWrite follows the badge flag as given, so the gallery asks for tags only when
    // the row showed the badge.
    MediaGalleryLauncherParams params = MediaGalleryLauncherParamsFactory.forStoryAttachment(attachment)
        .setGallerySource(PhotoLoggingConstants$FullscreenGallerySource.NEWSFEED)
        .setPreviewImageParams(previewParams)
        .setStoryCacheId(story == null ? null : story.getCacheId())
        .setShowPostpostWrite(hasPostPostTaggingBadge)
        .build();
    // The dialog opens in the photo view's context. The anonymous provider keeps the attachment
    // and the view, so it can still answer while the gallery is open.
    MediaGalleryDialogFragment.show(photoView.getContext(), params, new AnimationParamProvider() {
      @Nullable
      @Override
      public AnimationParams getAnimationParams(String mediaId) {
        // Only the attachment's own media animates from the row's view; any other id gets null and
        // no from-view animation. mediaId.equals is called on the argument, so a null id would
        // throw.
        return mediaId.equals(attachment.getMedia().getId())
            ? AnimationParams.createFromView(photoView, previewParams)
            : null;
      }
    });
  }
}
