/*
 * ReviewsListAdapter implements this and redraws the whole list on each call.
 */
package com.facebook.reviews.adapter;

/** Told when a section's rows changed in place (e.g. its footer started or stopped loading). */
public interface ReviewsListBaseSection$SectionChangedListener {
  void onSectionChanged();
}
