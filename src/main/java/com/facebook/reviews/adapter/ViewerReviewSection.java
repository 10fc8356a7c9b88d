/*
 * A one-slot section for the viewer's own review. When a review is set, the slot renders as a
 * REVIEW row. When none is set, it renders as an INLINE_RATING row and getItem returns null. The
 * title comes from a string resource, which is why Resources is injected.
 */
package com.facebook.reviews.adapter;

import android.content.res.Resources;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Section with the viewer's own review.
 */
public class ViewerReviewSection extends ReviewsListBaseSection {
  private final Resources resources;
  private ReviewFragmentsInterfaces$ReviewWithFeedback viewerReview;

  private static ViewerReviewSection createInstance(InjectorLike injector) {
    return new ViewerReviewSection(ResourcesMethodAutoProvider.getResources(injector));
  }

  public static ViewerReviewSection create(InjectorLike injector) {
    return createInstance(injector);
  }

  public static Provider<ViewerReviewSection> getProvider(InjectorLike injector) {
    return new Provider_ViewerReviewSection__com_facebook_reviews_adapter_ViewerReviewSection__INJECTED_BY_TemplateInjector(injector);
  }

  @Inject
  public ViewerReviewSection(Resources resources) {
    this.resources = resources;
  }

  public final void setReview(@Nullable ReviewFragmentsInterfaces$ReviewWithFeedback viewerReview) {
    this.viewerReview = viewerReview;
  }

  @Nullable
  @Override
  public final ReviewFragmentsInterfaces$ReviewWithFeedback getItem(int position) {
    // Any position other than 0 throws IllegalArgumentException.
    Preconditions.checkArgument(
        position == 0, "Viewer review section has exactly one child. Invalid child index: " +
            position);
    return viewerReview;
  }

  @Override
  public final int getItemCount() {
    // Stays 1 even with no review, since the slot then shows the inline rating.
    return 1;
  }

  @Override
  public final ReviewsListViewTypes getViewType() {
    // For example, after setReview(null) this returns INLINE_RATING; after a review is set it
    // returns REVIEW.
    return viewerReview == null ? ReviewsListViewTypes.INLINE_RATING : ReviewsListViewTypes.REVIEW;
  }

  @Override
  public final String getTitle() {
    return resources.getString(R.string.review_section_title_viewer_review_caps);
  }

  @Override
  public final List getItems() {
    return getReviewList();
  }

  private ImmutableList<ReviewFragmentsInterfaces$ReviewWithFeedback> getReviewList() {
    // getItems is empty when no review is set, unlike getItemCount, which stays 1. The branch is
    // needed because ImmutableList.of rejects null.
    return viewerReview != null ?
        ImmutableList.of(viewerReview) :
        ImmutableList.of();
  }
}
