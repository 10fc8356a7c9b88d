/*
 * A list section holding exactly one item, the overall star rating, with no title and no header.
 * The rating is supplied through setOverallStarRating and is served at position 0. The item count
 * is fixed at 1 even before a rating is set, so getItem can return null until then.
 */
package com.facebook.reviews.adapter;

import com.facebook.inject.InjectorLike;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Section containing the overall star rating of the page.
 */
public class OverallStarRatingSection extends ReviewsListBaseSection {
  /**
   * Container for the star rating.
   */
  private PageReviewsFragmentsInterfaces$PageOverallStarRating overallStarRating;

  /**
   * Plain construction; create and the generated provider both end up here.
   */
  private static OverallStarRatingSection createInstance() {
    return new OverallStarRatingSection();
  }

  @Inject
  public OverallStarRatingSection() {}

  public static OverallStarRatingSection create() {
    return createInstance();
  }

  public static Provider<OverallStarRatingSection> getProvider(InjectorLike injector) {
    return new Provider_OverallStarRatingSection__com_facebook_reviews_adapter_OverallStarRatingSection__INJECTED_BY_TemplateInjector(injector);
  }

  public final void setOverallStarRating(PageReviewsFragmentsInterfaces$PageOverallStarRating overallStarRating) {
    this.overallStarRating = overallStarRating;
  }

  @Override
  public final int getItemCount() {
    return 1;
  }

  @Override
  public final PageReviewsFragmentsInterfaces$PageOverallStarRating getItem(int position) {
    // Any position other than 0 throws IllegalArgumentException, matching the fixed count of one.
    Preconditions.checkArgument(
        position == 0, "Overall rating section has exactly one child. Invalid child index " +
            position);
    return overallStarRating;
  }

  @Override
  public final ReviewsListViewTypes getViewType() {
    return ReviewsListViewTypes.OVERALL_STAR_RATING;
  }

  @Override
  @Nullable
  public final String getTitle() {
    return null;
  }

  @Override
  public final ReviewsListViewTypes getHeaderType() {
    // NO_HEADER replaces the base section's default header, so no header row is drawn for this
    // section.
    return ReviewsListViewTypes.NO_HEADER;
  }

  @Override
  public final List getItems() {
    return getRatingList();
  }

  private ImmutableList<PageReviewsFragmentsInterfaces$PageOverallStarRating> getRatingList() {
    // Builds a new one-element immutable list on each call. Guava's ImmutableList rejects null
    // elements, so a rating must be set first.
    return ImmutableList.of(overallStarRating);
  }
}
