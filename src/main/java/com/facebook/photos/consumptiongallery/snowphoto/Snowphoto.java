/*
 * Shows one photo's screen-size (SCREENNAIL) image in a UrlImage that fills the frame and is
 * centre-cropped. The download listener set in the constructor forwards each finished load to
 * whichever Runnable setOnImageLoaded last stored, so the callback may be set before or after
 * setPhoto. The fetch params, the loaded state and the animation params are all read back from
 * that same UrlImage. A gallery opened from this view can therefore start its animation from where
 * the image is drawn.
 */
package com.facebook.photos.consumptiongallery.snowphoto;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.photos.base.photos.Photo;
import com.facebook.photos.base.photos.Photo$PhotoSize;
import com.facebook.photos.mediagallery.launcher.animation.AnimationParams;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.widget.images.UrlImage;
import com.facebook.widget.images.UrlImage$OnImageDownloadListener;

import javax.annotation.Nullable;

/**
 * The image of one photo in the snowflake list, at the screen's size, cropped to the row.
 */
public class Snowphoto extends FrameLayout {
  private final UrlImage urlImage;
  @Nullable private Runnable onImageLoaded;

  public Snowphoto(Context context) {
    this(context, null);
  }

  public Snowphoto(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    urlImage = new UrlImage(context);
    urlImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    // The field is read when a download finishes, not when the listener is made, so replacing or
    // clearing the Runnable later applies to the next load; with none set, the load goes
    // unreported.
    urlImage.setOnImageDownloadListener(new UrlImage$OnImageDownloadListener() {
      @Override
      public void onImageDownloaded(Drawable drawable) {
        if (onImageLoaded != null) {
          onImageLoaded.run();
        }
      }
    });
    addView(urlImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /** Runs each time the image has been downloaded and shown. */
  public final void setOnImageLoaded(@Nullable Runnable onImageLoaded) {
    this.onImageLoaded = onImageLoaded;
  }

  public final void setPhoto(@Nullable Photo photo) {
    urlImage.setImageParams(photo == null ? null : photo.getFetchImageParams(Photo$PhotoSize.SCREENNAIL));
  }

  @Nullable
  public final FetchImageParams getFetchImageParams() {
    return urlImage.getImageParams();
  }

  public final boolean isImageLoaded() {
    return urlImage.isLoaded();
  }

  /** Where and how the image is drawn, for a gallery animating out of it. */
  public final AnimationParams getAnimationParams() {
    return AnimationParams.createFromUrlImage(urlImage);
  }
}
