/*
 * Builds the ordered list of sections for a page's review list, with reviews grouped by star
 * rating. createSections adds, in order, an overall star rating section when one exists, the
 * viewer's own review section, a friends' reviews section when it has reviews, and one section per
 * star rating that has reviews, from five stars down. Each reviews section gets a loader that
 * captures the page id, and the rating where there is one, and forwards load-more requests with
 * their cursor to the shared ReviewsListLoader. One instance is built lazily from the injector and
 * cached in a static field.
 */
package com.facebook.reviews.list;

import com.facebook.R;
import android.content.res.Resources;
import android.util.SparseArray;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.content.event.FbEventSubscriberListManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.reviews.adapter.ReviewsListBaseSection;
import com.facebook.reviews.adapter.ReviewsListBaseSection$SectionChangedListener;
import com.facebook.reviews.loader.ReviewsListLoader;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces;
import com.facebook.reviews.util.protocol.graphql.FetchReviewsListFilteredByRatingGraphQLInterfaces$ReviewsListDataFilteredByRating;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback;

@Singleton
public class ReviewsListFilteredByRatingsFactory {
  /**
   * Volatile so that the double-checked locking in getInstance hands other threads a fully
   * constructed instance.
   */
  private static volatile ReviewsListFilteredByRatingsFactory instance;
  private final ReviewsListSectionFactory sectionFactory;
  private final Resources resources;
  final ReviewsListLoader loader;

  /**
   * Pulls the three dependencies from the injector; reached only from getInstance while the class
   * lock is held.
   */
  private static ReviewsListFilteredByRatingsFactory createInstance(InjectorLike injectorLike) {
    return new ReviewsListFilteredByRatingsFactory(
        ReviewsListSectionFactory.getInstance(injectorLike),
        ResourcesMethodAutoProvider.getResources(injectorLike),
        ReviewsListLoader.getInstance(injectorLike));
  }

  /**
   * The outer null check skips locking once the instance exists, and the inner check under the
   * class lock stops two threads from both building it. If no instance exists yet and injectorLike
   * is null, nothing is built and null is returned.
   */
  public static ReviewsListFilteredByRatingsFactory getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      synchronized (ReviewsListFilteredByRatingsFactory.class) {
        if (instance == null && injectorLike != null) {
          // The singleton is built inside the singleton scope; the previous scope is restored afterwards.
          ScopeSet scopeSet = ScopeSet.get();
          byte savedScope = scopeSet.saveScope();
          try {
            // The nested finally blocks undo the setup in reverse order: leave the singleton
            // scope, then restore the saved scope, even if construction throws.
            InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injectorLike.getInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreScope(savedScope);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public ReviewsListFilteredByRatingsFactory(
      ReviewsListSectionFactory sectionFactory,
      Resources resources,
      ReviewsListLoader loader) {
    this.sectionFactory = sectionFactory;
    this.resources = resources;
    this.loader = loader;
  }

  /**
   * The order of the add calls below is the order of the returned immutable list.
   */
  public final List<ReviewsListBaseSection> createSections(
      FetchReviewsListFilteredByRatingGraphQLInterfaces$ReviewsListDataFilteredByRating reviewData,
      final String pageId,
      ReviewsListBaseSection$SectionChangedListener seeMoreListener,
      FbEventSubscriberListManager subscriberListManager) {
    ImmutableList.Builder<ReviewsListBaseSection> sectionsBuilder = ImmutableList.builder();

    addOverallRatingSection(sectionsBuilder, reviewData.getOverallStarRating(), seeMoreListener,
        subscriberListManager);

    addViewerReviewSection(pageId, sectionsBuilder, reviewData.getViewerRecommendation(),
        seeMoreListener, subscriberListManager);

    addFriendsReviewsSection(sectionsBuilder, reviewData, pageId, seeMoreListener,
        subscriberListManager);

    addReviewsByRatingSections(sectionsBuilder, reviewData, pageId, seeMoreListener,
        subscriberListManager);

    return sectionsBuilder.build();
  }

  /**
   * A null overall rating adds nothing, so the viewer section then comes first.
   */
  private void addOverallRatingSection(
      ImmutableList.Builder<ReviewsListBaseSection> sectionsBuilder,
      @Nullable PageReviewsFragmentsInterfaces$PageOverallStarRating overallStarRating,
      ReviewsListBaseSection$SectionChangedListener seeMoreListener,
      FbEventSubscriberListManager subscriberListManager) {
    if (overallStarRating != null) {
      sectionsBuilder.add(
          sectionFactory.createOverallStarRatingSection(
              overallStarRating, seeMoreListener, subscriberListManager));
    }
  }

  /**
   * Added without any check, so every list built by createSections contains this section.
   */
  private void addViewerReviewSection(
      final String pageId, ImmutableList.Builder<ReviewsListBaseSection> sectionsBuilder,
      ReviewFragmentsInterfaces$ReviewWithFeedback viewerReview,
      ReviewsListBaseSection$SectionChangedListener seeMoreListener,
      FbEventSubscriberListManager subscriberListManager) {
    sectionsBuilder.add(sectionFactory.createViewerReviewSection(pageId,
        viewerReview, seeMoreListener, subscriberListManager));
  }

  private void addFriendsReviewsSection(
      ImmutableList.Builder<ReviewsListBaseSection> sectionsBuilder,
      FetchReviewsListFilteredByRatingGraphQLInterfaces$ReviewsListDataFilteredByRating reviewData,
      final String pageId,
      ReviewsListBaseSection$SectionChangedListener seeMoreListener,
      FbEventSubscriberListManager subscriberListManager) {
    // The null check must come first because getReviews is called on the same object.
    if (reviewData.getFriendsReviews() != null
        && !reviewData.getFriendsReviews().getReviews().isEmpty()) {
      sectionsBuilder.add(sectionFactory.createReviewsSection(
          resources.getString(R.string.review_section_title_friends_reviews_caps),
          reviewData.getFriendsReviews(),
          new ReviewsListSectionFactory$ReviewsSectionLoader() {
            @Override
            public void loadMore(String endCursor, LoadMoreReviewsCallback callback) {
              loader.loadMoreFromFriends(pageId, endCursor, callback);
            }
          },
          seeMoreListener, subscriberListManager));
    }
  }

  private void addReviewsByRatingSections(
      ImmutableList.Builder<ReviewsListBaseSection> sectionsBuilder,
      FetchReviewsListFilteredByRatingGraphQLInterfaces$ReviewsListDataFilteredByRating reviewData,
      final String pageId,
      ReviewsListBaseSection$SectionChangedListener seeMoreListener,
      FbEventSubscriberListManager subscriberListManager) {
    // SparseArray keeps its keys sorted ascending, so walking the indexes from the end yields
    // ratings high to low. For example, with reviews only at 5, 3 and 1 stars the keys are [1, 3,
    // 5], and i = 2, 1, 0 gives 5, 3, 1.
    SparseArray<PageReviewsFragmentsInterfaces$PageReviews> reviewsByRatings =
        collectReviewsByRating(reviewData);
    // Highest rating first.
    for (int i = reviewsByRatings.size() - 1; i >= 0; i--) {
      // Declared final so the anonymous loader below can capture this iteration's rating.
      final int rating = reviewsByRatings.keyAt(i);
      // The rating serves both to pick the plural form and as the format argument, so a rating of
      // 1 can use the singular form of the title.
      String sectionHeader = resources.getQuantityString(R.plurals.reviews_by_rating_section_title,
          rating, rating);
      sectionsBuilder.add(sectionFactory.createReviewsSection(sectionHeader,
          reviewsByRatings.get(rating),
          new ReviewsListSectionFactory$ReviewsSectionLoader() {
            @Override
            public void loadMore(String endCursor, LoadMoreReviewsCallback callback) {
              // Each section's loader keeps its own rating, so "see more" in the 4-star section
              // fetches only 4-star reviews after endCursor.
              loader.loadMoreByRating(pageId, rating, endCursor, callback);
            }
          },
          seeMoreListener, subscriberListManager));
    }
  }

  // Keys are star ratings; ratings without reviews are left out.
  private static SparseArray<PageReviewsFragmentsInterfaces$PageReviews> collectReviewsByRating(
      FetchReviewsListFilteredByRatingGraphQLInterfaces$ReviewsListDataFilteredByRating reviewData) {
    // Each rating is stored only if its list exists and is non-empty. At most five keys, 1 to 5,
    // can be present, and an empty result array produces no rating sections.
    SparseArray<PageReviewsFragmentsInterfaces$PageReviews> reviewsByRatings =
        new SparseArray<PageReviewsFragmentsInterfaces$PageReviews>();

    if (reviewData.getFiveStarReviews() != null && !reviewData.getFiveStarReviews().getReviews()
        .isEmpty()) {
      reviewsByRatings.put(5, reviewData.getFiveStarReviews());
    }
    if (reviewData.getFourStarReviews() != null && !reviewData.getFourStarReviews().getReviews()
        .isEmpty()) {
      reviewsByRatings.put(4, reviewData.getFourStarReviews());
    }
    if (reviewData.getThreeStarReviews() != null && !reviewData.getThreeStarReviews().getReviews()
        .isEmpty()) {
      reviewsByRatings.put(3, reviewData.getThreeStarReviews());
    }
    if (reviewData.getTwoStarReviews() != null && !reviewData.getTwoStarReviews().getReviews()
        .isEmpty()) {
      reviewsByRatings.put(2, reviewData.getTwoStarReviews());
    }
    if (reviewData.getOneStarReviews() != null && !reviewData.getOneStarReviews().getReviews()
        .isEmpty()) {
      reviewsByRatings.put(1, reviewData.getOneStarReviews());
    }
    return reviewsByRatings;
  }
}
