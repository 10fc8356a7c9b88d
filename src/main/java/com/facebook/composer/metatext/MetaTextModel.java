/*
 * Two nullable fields set once from the builder. TagsTextViewContainer shows the caption alone,
 * the suffix alone, or both joined by a dash.
 */
package com.facebook.composer.metatext;

import com.facebook.composer.minutiae.model.MinutiaeObject;

import javax.annotation.Nullable;

/**
 * A text with its meta text: the caption someone wrote, and the minutiae (what they were doing)
 * shown after it.
 */
public class MetaTextModel {
  @Nullable public final CharSequence caption;
  @Nullable public final MinutiaeObject suffix;

  MetaTextModel(MetaTextModel$Builder builder) {
    this.caption = builder.caption;
    this.suffix = builder.suffix;
  }
}
