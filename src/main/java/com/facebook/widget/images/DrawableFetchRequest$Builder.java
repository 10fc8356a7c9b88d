/*
 * Obtained through DrawableFetchRequest.newBuilder. Setters return the builder for chaining, and
 * build copies the fields into a request whose fields are final.
 */
package com.facebook.widget.images;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import javax.annotation.Nullable;

/**
 * Builds a DrawableFetchRequest; width and height stay -1, the image's own size, unless set.
 */
public class DrawableFetchRequest$Builder {
  /**
   * Final because the URL is given to newBuilder and has no setter; only the size and placeholder
   * are optional.
   */
  final Uri url;
  int width = -1;
  int height = -1;
  @Nullable Drawable placeholder;

  DrawableFetchRequest$Builder(Uri url) {
    this.url = url;
  }

  public final DrawableFetchRequest$Builder setWidth(int width) {
    this.width = width;
    return this;
  }

  public final DrawableFetchRequest$Builder setHeight(int height) {
    this.height = height;
    return this;
  }

  public final DrawableFetchRequest$Builder setPlaceholder(@Nullable Drawable placeholder) {
    this.placeholder = placeholder;
    return this;
  }

  public final DrawableFetchRequest build() {
    return new DrawableFetchRequest(this);
  }
}
