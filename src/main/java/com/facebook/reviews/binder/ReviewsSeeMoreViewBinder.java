/*
 * One shared instance serves every list. createView inflates the layout for a footer's view type,
 * and bind makes the footer the row's click listener. A recycled row therefore always sends its
 * clicks to the footer it was last bound to.
 */
package com.facebook.reviews.binder;

import com.facebook.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.reviews.adapter.ReviewsListBaseFooter;
import com.facebook.reviews.adapter.ReviewsListViewTypes;

/**
 * The footer row of a reviews section: "See More Reviews", or a spinner while the next page
 * loads. A click on the row goes to the footer, which ignores it while loading.
 */
public class ReviewsSeeMoreViewBinder {
  private static final ReviewsSeeMoreViewBinder INSTANCE = new ReviewsSeeMoreViewBinder();

  ReviewsSeeMoreViewBinder() {
  }

  /** Stateless, so one instance serves every list. */
  public static ReviewsSeeMoreViewBinder getInstance() {
    return INSTANCE;
  }

  /** The row for the footer's current view type (SEE_MORE or LOADING_MORE). */
  public final View createView(
      LayoutInflater inflater, ReviewsListViewTypes viewType, ViewGroup parent) {
    // Any type other than LOADING_MORE gets the see-more layout. Inflating with attachToRoot false
    // uses the parent only for layout params, since the list attaches the returned row itself.
    return inflater.inflate(viewType == ReviewsListViewTypes.LOADING_MORE
        ? R.layout.reviews_list_loading_more : R.layout.reviews_list_see_more, parent, false);
  }

  public final void bind(View view, ReviewsListBaseFooter footer) {
    view.setOnClickListener(footer);
  }
}
