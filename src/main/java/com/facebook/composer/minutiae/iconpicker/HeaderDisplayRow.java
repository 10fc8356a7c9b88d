/*
 * A row that holds one activity title, which IconAdapter shows in a plain TextView.
 */
package com.facebook.composer.minutiae.iconpicker;

import javax.annotation.Nullable;

/**
 * The title above an activity's icons (its present participle, e.g. "feeling").
 */
class HeaderDisplayRow extends DisplayRow {
  /**
   * Copied from the activity's present participle, which may be null.
   */
  @Nullable final String title;

  HeaderDisplayRow(@Nullable String title) {
    this.title = title;
  }

  @Override
  int getViewType() {
    return TYPE_HEADER;
  }
}
