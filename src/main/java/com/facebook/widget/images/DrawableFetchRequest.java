/*
 * Built only through the builder, whose fields the constructor copies. Equality and the hash use
 * the URL, width and height but never the placeholder, so two requests that differ only in
 * placeholder share one pending fetch in AbstractDrawableLoader.
 */
package com.facebook.widget.images;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.ui.images.fetch.FetchImageParams;
import com.google.common.base.Objects;

import javax.annotation.Nullable;

/**
 * What to fetch: an image's URL, the size to fetch it at, and the placeholder to show first.
 * Requests for the same URL and size are equal, so a pending fetch can be shared.
 */
public class DrawableFetchRequest {
  private final Uri mUrl;
  private final int mWidth;
  private final int mHeight;
  @Nullable private final Drawable mPlaceholder;

  DrawableFetchRequest(DrawableFetchRequest$Builder builder) {
    mUrl = builder.url;
    mWidth = builder.width;
    mHeight = builder.height;
    mPlaceholder = builder.placeholder;
  }

  public static DrawableFetchRequest$Builder newBuilder(Uri url) {
    return new DrawableFetchRequest$Builder(url);
  }

  /**
   * Parses the string into a Uri, so a string URL and the same URL as a Uri give equal requests.
   */
  public static DrawableFetchRequest$Builder newBuilder(String url) {
    return new DrawableFetchRequest$Builder(Uri.parse(url));
  }

  public final Uri getUri() {
    return mUrl;
  }

  /** The fetch params of the image at this request's URL. */
  public final FetchImageParams getImageParams() {
    // Worked out again on each call from the URL alone; width and height play no part in it.
    return FetchImageParams.fromUri(mUrl);
  }

  public final int getWidth() {
    return mWidth;
  }

  public final int getHeight() {
    return mHeight;
  }

  @Nullable
  public final Drawable getPlaceholder() {
    return mPlaceholder;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof DrawableFetchRequest)) {
      return false;
    }
    DrawableFetchRequest request = (DrawableFetchRequest) other;
    // Objects.equal accepts a null URL on either side; a size of -1 compares like any other value.
    return Objects.equal(mUrl, request.mUrl) && mWidth == request.mWidth && mHeight == request.mHeight;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(mUrl, mWidth, mHeight);
  }
}
