/*
 * Holds the layout result for one feed photo, filled by FeedPhotoLayoutHelper through chained
 * setters that each return this. width and height are the source image's pixel size used for
 * fetching, while layoutWidth and layoutHeight are the view size.
 */
package com.facebook.feed.rows;

import android.graphics.Matrix;
import android.net.Uri;

import com.facebook.widget.images.DrawableFetchRequest;
import com.facebook.widget.images.DrawableFetchRequest$Builder;

/**
 * Container for derived information about a photo.
 */
public class FeedPhotoAttachmentInfo {
  final FeedPhotoLayoutHelper helper;

  private Uri uri;
  private int width;
  private int height;
  private int layoutWidth;
  private int layoutHeight;
  private Matrix matrix;

  public FeedPhotoAttachmentInfo(FeedPhotoLayoutHelper feedPhotoLayoutHelper) {
    helper = feedPhotoLayoutHelper;
  }

  FeedPhotoAttachmentInfo setUri(Uri uri) {
    this.uri = uri;
    return this;
  }

  FeedPhotoAttachmentInfo setWidth(int width) {
    this.width = width;
    return this;
  }

  final FeedPhotoAttachmentInfo setHeight(int height) {
    this.height = height;
    return this;
  }

  final FeedPhotoAttachmentInfo setLayoutWidth(int width) {
    this.layoutWidth = width;
    return this;
  }

  final FeedPhotoAttachmentInfo setLayoutHeight(int height) {
    this.layoutHeight = height;
    return this;
  }

  FeedPhotoAttachmentInfo setMatrix(Matrix mat) {
    this.matrix = mat;
    return this;
  }

  public final int getLayoutWidth() {
    return layoutWidth;
  }

  public final int getLayoutHeight() {
    return layoutHeight;
  }

  /**
   * @return The info necessary to fetch a bitmap for this photo.
   */
  public final DrawableFetchRequest$Builder toFetchRequest() {
    // Returns a new builder on each call, preset with the URI and source pixel size, so callers
    // can add options before building.
    return DrawableFetchRequest.newBuilder(uri)
        .setWidth(width)
        .setHeight(height);
  }
}
