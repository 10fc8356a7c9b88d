/*
 * Chained setters fill a caption and a minutiae suffix, either of which may be null. build copies
 * them into a MetaTextModel through its package-private constructor.
 */
package com.facebook.composer.metatext;

import com.facebook.composer.minutiae.model.MinutiaeObject;

import javax.annotation.Nullable;

public class MetaTextModel$Builder {
  CharSequence caption;
  MinutiaeObject suffix;

  public final MetaTextModel$Builder setCaption(@Nullable CharSequence caption) {
    this.caption = caption;
    return this;
  }

  public final MetaTextModel$Builder setSuffix(@Nullable MinutiaeObject suffix) {
    this.suffix = suffix;
    return this;
  }

  public final MetaTextModel build() {
    return new MetaTextModel(this);
  }
}
