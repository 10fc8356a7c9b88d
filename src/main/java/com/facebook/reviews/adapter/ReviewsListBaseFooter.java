/*
 * ReviewsSeeMoreViewBinder sets implementers as the row's click listener, and ReviewsListAdapter
 * uses their view type for the footer row's type.
 */
package com.facebook.reviews.adapter;

import android.view.View;

/**
 * The row after a section's items (when the section shows it): its view type picks the row's
 * look, and a click on the row is handed to it.
 */
public interface ReviewsListBaseFooter extends View.OnClickListener {
  ReviewsListViewTypes getViewType();
}
