/*
 * Builds the ordered list of sections for a reviews screen that shows a single list of reviews,
 * all taken from one fetched ordered result. createSections reads that result's overall star
 * rating, the viewer's own review and the page of reviews. It hands each to the shared section
 * factory and appends the results to an immutable list in that fixed order. The rating and reviews
 * sections are added only when their data is present, while the viewer-review section is always
 * added. One instance is shared through getInstance, which builds it from the injector.
 */
package com.facebook.reviews.list;

import com.facebook.R;
import android.content.res.Resources;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.content.event.FbEventSubscriberListManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.reviews.adapter.ReviewsListBaseSection;
import com.facebook.reviews.adapter.ReviewsListBaseSection$SectionChangedListener;
import com.facebook.reviews.controller.ReviewsListController$FilterType;
import com.facebook.reviews.loader.ReviewsListLoader;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces;
import com.facebook.reviews.util.protocol.graphql.FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback;

@Singleton
public class ReviewsListWithSingleReviewsSectionFactory {
  /**
   * Volatile so that the unlocked first read in getInstance sees a fully built object published by
   * another thread.
   */
  private static volatile ReviewsListWithSingleReviewsSectionFactory instance;
  private final ReviewsListSectionFactory sectionFactory;
  final ReviewsListLoader loader;
  private final Resources resources;

  @Inject
  public ReviewsListWithSingleReviewsSectionFactory(
      ReviewsListSectionFactory sectionFactory,
      ReviewsListLoader reviewsListLoader,
      Resources resources) {
    this.sectionFactory = sectionFactory;
    loader = reviewsListLoader;
    this.resources = resources;
  }

  /**
   * Double-checked creation: the outer check skips the lock once an instance exists, and the inner
   * check under the class lock stops two threads from both creating one. If no instance exists yet
   * and injectorLike is null, null is returned and nothing is cached, so a later call with an
   * injector still creates it.
   */
  public static ReviewsListWithSingleReviewsSectionFactory getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      Class<ReviewsListWithSingleReviewsSectionFactory> cls = com.facebook.reviews.list.ReviewsListWithSingleReviewsSectionFactory.class;
      synchronized (cls) {
        if (instance == null && injectorLike != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          // The scope set is saved before singleton scope is entered and restored in the outer
          // finally, so the caller's scopes come back even if construction throws.
          byte savedScope = scopeSet.save();
          try {
            InjectorThreadStack threadStack = injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injectorLike.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restore(savedScope);
          }
        }
      }
    }
    return instance;
  }

  private static ReviewsListWithSingleReviewsSectionFactory createInstance(InjectorLike injectorLike) {
    return new ReviewsListWithSingleReviewsSectionFactory(ReviewsListSectionFactory.getInstance(injectorLike), ReviewsListLoader.getInstance(injectorLike), ResourcesMethodAutoProvider.getResources(injectorLike));
  }

  /**
   * Sections keep the order they are added in: overall rating, viewer review, reviews. For
   * example, with no overall rating and an empty reviews page the result holds only the
   * viewer-review section. ImmutableList.Builder.add throws on null, so each section-factory call
   * must return a section.
   */
  public final List<ReviewsListBaseSection> createSections(FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy reviewsListDataOrderBy, String pageId, ReviewsListController$FilterType filterType, ReviewsListBaseSection$SectionChangedListener sectionChangedListener, FbEventSubscriberListManager fbEventSubscriberListManager) {
    ImmutableList.Builder<ReviewsListBaseSection> builder = new ImmutableList.Builder<>();
    addOverallRatingSection(builder, reviewsListDataOrderBy.getOverallStarRating(), sectionChangedListener, fbEventSubscriberListManager);
    addFeedbackSection(pageId, builder, reviewsListDataOrderBy.getViewerReview(), sectionChangedListener, fbEventSubscriberListManager);
    addReviewsSection(builder, reviewsListDataOrderBy.getReviews(), pageId, filterType, sectionChangedListener, fbEventSubscriberListManager);
    return builder.build();
  }

  private void addOverallRatingSection(ImmutableList.Builder<ReviewsListBaseSection> builder, @Nullable PageReviewsFragmentsInterfaces$PageOverallStarRating pageOverallStarRating, ReviewsListBaseSection$SectionChangedListener sectionChangedListener, FbEventSubscriberListManager fbEventSubscriberListManager) {
    if (pageOverallStarRating != null) {
      builder.add(this.sectionFactory.createOverallStarRatingSection(pageOverallStarRating, sectionChangedListener, fbEventSubscriberListManager));
    }
  }

  /**
   * Unlike the other two helpers this one has no null check, so the viewer-review section is added
   * even when reviewWithFeedback is null.
   */
  private void addFeedbackSection(String pageId, ImmutableList.Builder<ReviewsListBaseSection> builder, ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback, ReviewsListBaseSection$SectionChangedListener sectionChangedListener, FbEventSubscriberListManager fbEventSubscriberListManager) {
    builder.add(this.sectionFactory.createViewerReviewSection(pageId, reviewWithFeedback, sectionChangedListener, fbEventSubscriberListManager));
  }

  private void addReviewsSection(ImmutableList.Builder<ReviewsListBaseSection> builder, @Nullable PageReviewsFragmentsInterfaces$PageReviews pageReviews, String pageId, ReviewsListController$FilterType filterType, ReviewsListBaseSection$SectionChangedListener sectionChangedListener, FbEventSubscriberListManager fbEventSubscriberListManager) {
    // Because emptiness is checked first, getSectionTitle runs only when there is at least one
    // review, so an unsupported filter type throws only for a non-empty page.
    if (pageReviews != null && !pageReviews.getReviews().isEmpty()) {
      builder.add(this.sectionFactory.createReviewsSection(getSectionTitle(filterType), pageReviews, new ReviewsListWithSingleReviewsSectionFactory$1(this, filterType, pageId), sectionChangedListener, fbEventSubscriberListManager));
    }
  }

  /**
   * Accepts only MOST_HELPFUL and MOST_RECENT. Any other value throws IllegalArgumentException,
   * and a null filterType makes the enum switch throw NullPointerException.
   */
  private String getSectionTitle(ReviewsListController$FilterType filterType) {
    switch (filterType) {
      case MOST_HELPFUL:
        return this.resources.getString(R.string.review_section_title_most_helpful);
      case MOST_RECENT:
        return this.resources.getString(R.string.review_section_title_chronological);
      default:
        throw new IllegalArgumentException(filterType + " is not a valid filter type for a ReviewsList with single section");
    }
  }
}
