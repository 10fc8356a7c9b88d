package com.facebook.widget.itemslist;

import android.widget.SectionIndexer;

/**
 * Sections of a list whose first row may be a header that stays pinned while the section shows.
 */
public interface StickyHeaderSectionIndexer extends SectionIndexer {
  /** Whether the row at position is its section's header. */
  boolean isHeader(int position);

  /** Whether the section of the row at position has a pinned header. */
  boolean isSticky(int position);
}
