/*
 * A row kind whose image comes from a uri that can be set, instead of from an icon model.
 */
package com.facebook.composer.minutiae.iconpicker;

import javax.annotation.Nullable;

/**
 * A single icon shown from its image uri; picking it keeps the object's own icon (no custom icon).
 */
class UriDisplayRow extends DisplayRow {
  /**
   * Mutable, so the same row can point at a new image; a null uri binds its cell with no image
   * params.
   */
  @Nullable private String uri;

  final void setUri(@Nullable String uri) {
    this.uri = uri;
  }

  @Nullable
  final String getUri() {
    return uri;
  }

  @Override
  int getViewType() {
    return TYPE_URI;
  }
}
