/*
 * Takes a row's fixed fields in a package-private constructor, normally reached through
 * PlaceContentPickerRow.newBuilder. build hands the builder itself to the row's constructor.
 */
package com.facebook.places.pickers;

import com.google.common.base.Optional;

/**
 * Builds a picker row; the subtitle is absent unless set.
 */
public class PlaceContentPickerRow$Builder<T> {
  final T item;
  final long id;
  final String title;
  Optional<String> subtitle = Optional.absent();

  PlaceContentPickerRow$Builder(T item, long id, String title) {
    this.item = item;
    this.id = id;
    this.title = title;
  }

  public final PlaceContentPickerRow$Builder<T> setSubtitle(Optional<String> subtitle) {
    // null becomes absent, so a built row's subtitle is never null.
    this.subtitle = subtitle == null ? Optional.<String>absent() : subtitle;
    return this;
  }

  public final PlaceContentPickerRow<T> build() {
    return new PlaceContentPickerRow<T>(this);
  }
}
