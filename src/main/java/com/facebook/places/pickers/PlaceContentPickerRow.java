/*
 * Rows are made only through newBuilder and the builder, because the constructor is
 * package-private. All four fields are final and are taken unchanged from the builder when build
 * is called.
 */
package com.facebook.places.pickers;

import com.google.common.base.Optional;

/**
 * One row of a place content picker: the picked item, its id, the title shown and an optional
 * subtitle.
 */
public class PlaceContentPickerRow<T> {
  public final T item;
  public final long id;
  public final String title;
  public final Optional<String> subtitle;

  PlaceContentPickerRow(PlaceContentPickerRow$Builder<T> builder) {
    this.item = builder.item;
    this.id = builder.id;
    this.title = builder.title;
    this.subtitle = builder.subtitle;
  }

  public static <T> PlaceContentPickerRow$Builder<T> newBuilder(T item, long id, String title) {
    return new PlaceContentPickerRow$Builder<T>(item, id, title);
  }
}
