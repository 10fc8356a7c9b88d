/*
 * Keeps a part's header fields in insertion order, allows repeated names, and finds a field by
 * name without regard to case.
 */
package com.facebook.http.entity.mime.apache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The header fields of a body part, in the order they were added.
 */
public class Header implements Iterable<MinimalField> {

  private final List<MinimalField> fields = new ArrayList<MinimalField>();

  public void addField(final MinimalField field) {
    // A null field is dropped rather than stored, so iteration never yields null.
    if (field == null) {
      return;
    }
    fields.add(field);
  }

  /**
   * Field names compare without regard to case; returns the first match, or null.
   */
  public MinimalField getField(final String name) {
    if (name == null) {
      return null;
    }
    // Locale.US keeps lowercasing the same whatever the device locale is.
    final String key = name.toLowerCase(Locale.US);
    for (final MinimalField field : fields) {
      if (field.getName().toLowerCase(Locale.US).equals(key)) {
        return field;
      }
    }
    return null;
  }

  @Override
  public Iterator<MinimalField> iterator() {
    // Returns the list's own iterator, so calling remove() on it changes this header.
    return fields.iterator();
  }
}
