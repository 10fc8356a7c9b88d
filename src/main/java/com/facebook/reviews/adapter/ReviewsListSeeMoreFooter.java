/*
 * A footer that toggles between a see-more button and a loading row. showLoading and hideLoading
 * flip the loading flag and notify the section-changed listener, so the list can redraw with the
 * new view type from getViewType. Clicks are forwarded to the stored listener only while not
 * loading.
 */
package com.facebook.reviews.adapter;

import android.view.View;

import com.google.common.base.Optional;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * A footer containing the see more button and the loading view.
 */
public class ReviewsListSeeMoreFooter implements ReviewsListBaseFooter {
  /**
   * Both Optionals start as null. setOnClickListener and setSectionChangedListener must each be
   * called, even with null, before onClick, showLoading or hideLoading runs.
   */
  private Optional<View.OnClickListener> onClickListener;
  private Optional<ReviewsListBaseSection$SectionChangedListener> sectionChangedListener;
  private boolean loading;

  private static ReviewsListSeeMoreFooter createInstance() {
    return new ReviewsListSeeMoreFooter();
  }

  public static ReviewsListSeeMoreFooter create() {
    return createInstance();
  }

  @Inject
  public ReviewsListSeeMoreFooter() {}

  @Override
  public final ReviewsListViewTypes getViewType() {
    if (loading) {
      return ReviewsListViewTypes.LOADING_MORE;
    } else {
      return ReviewsListViewTypes.SEE_MORE;
    }
  }

  @Override
  public final void onClick(View view) {
    // Clicks while loading are dropped, so the listener only sees clicks made on the see-more
    // state.
    if (!loading && onClickListener.isPresent()) {
      onClickListener.get().onClick(view);
    }
  }

  public final void setOnClickListener(@Nullable View.OnClickListener listener) {
    this.onClickListener = Optional.fromNullable(listener);
  }

  public final void setSectionChangedListener(
      @Nullable ReviewsListBaseSection$SectionChangedListener sectionChangedListener) {
    this.sectionChangedListener = Optional.fromNullable(sectionChangedListener);
  }

  public final void showLoading() {
    loading = true;
    if (sectionChangedListener.isPresent()) {
      sectionChangedListener.get().onSectionChanged();
    }
  }

  public final void hideLoading() {
    loading = false;
    if (sectionChangedListener.isPresent()) {
      sectionChangedListener.get().onSectionChanged();
    }
  }
}
