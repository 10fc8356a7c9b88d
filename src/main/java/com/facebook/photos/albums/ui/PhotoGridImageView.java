package com.facebook.photos.albums.ui;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.widget.images.UrlImage;
import com.google.common.base.Strings;

/**
 * This image can be used to show an image in an album grid
 */
public class PhotoGridImageView extends UrlImage {
  public PhotoGridImageView(Context context) {
    super(context);
    initScaleType();
  }

  private void initScaleType() {
    setScaleType(ImageView.ScaleType.CENTER_CROP);
    setPlaceHolderScaleType(ImageView.ScaleType.CENTER_CROP);
  }

  public final void setImage(GraphQLImage url) {
    // A missing image or an empty URI string clears the image params instead of loading one.
    if (url == null || Strings.isNullOrEmpty(url.getUriString())) {
      setImageParams((Uri) null);
    } else {
      setImageParams(url.getUri());
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Always set the height to be the same as width
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }
}
