/*
 * A list section that collects pages of reviews and tracks paging state. Each addPage call
 * converts a page's reviews through the GraphQL helper, appends them, and records the end cursor
 * and whether another page exists. That flag drives the see-more footer's visibility.
 * findReviewById and replaceReview let a caller swap one review in place by index. getItems
 * returns a fresh immutable copy, so pages added later do not change lists already handed out.
 */
package com.facebook.reviews.adapter;

import android.util.Pair;

import com.facebook.inject.InjectorLike;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback;
import com.facebook.reviews.util.helper.ReviewsGraphQLHelper;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Section containing all the reviews.
 */
public class ReviewsSection extends ReviewsListBaseSection {
  /**
   * The reviews displayed in this section.
   */
  private List<ReviewFragmentsInterfaces$ReviewWithFeedback> reviews;

  private final ReviewsGraphQLHelper graphQLHelper;
  private final ReviewsListSeeMoreFooter seeMoreFooter;

  /**
   * The title of this section.
   */
  private String title;

  /**
   * True only when the last added page had a non-empty end cursor and reported a next page. It
   * controls isFooterVisible.
   */
  private boolean hasNextPage;

  /**
   * The cursor of the last fetched page.
   */
  private String endCursor;

  private static ReviewsSection createInstance(InjectorLike injector) {
    return new ReviewsSection(
        ReviewsGraphQLHelper.getInstance(injector),
        ReviewsListSeeMoreFooter.create());
  }

  public static ReviewsSection create(InjectorLike injector) {
    return createInstance(injector);
  }

  public static Provider<ReviewsSection> getProvider(InjectorLike injector) {
    return new Provider_ReviewsSection__com_facebook_reviews_adapter_ReviewsSection__INJECTED_BY_TemplateInjector(injector);
  }

  @Inject
  public ReviewsSection(
      ReviewsGraphQLHelper graphQLHelper,
      ReviewsListSeeMoreFooter reviewsList) {
    this.graphQLHelper = graphQLHelper;
    this.seeMoreFooter = reviewsList;
    // Starts empty and mutable so addPage can append to it.
    this.reviews = Lists.newArrayList();
  }

  @Override
  public final ReviewsListBaseFooter getFooter() {
    return getSeeMoreFooter();
  }

  public final void addPage(PageReviewsFragmentsInterfaces$PageReviews pageReviews) {
    // Appends rather than replaces, so the list grows by one page on each call.
    reviews.addAll(
        graphQLHelper.toReviewsWithFeedback(pageReviews.getReviews()));
    // Missing page info clears the cursor. The null cursor then short-circuits the next check
    // before page info is dereferenced. For example, a cursor of "abc" with hasNextPage true keeps
    // the footer shown, while an empty cursor hides it even if the page reports more.
    endCursor = pageReviews.getPageInfo() == null ? null : pageReviews.getPageInfo().getEndCursor();
    hasNextPage = !Strings.isNullOrEmpty(endCursor) && pageReviews.getPageInfo().getHasNextPage();
  }

  /**
   * Finds the review with the passed feedback id.
   */
  @Nullable
  public final Pair<Integer, ReviewFragmentsInterfaces$ReviewWithFeedback> findReviewById(String feedbackId) {
    // A linear scan that returns the first match with its index, ready for replaceReview. Reviews
    // without feedback are skipped, and no match returns null. feedbackId must be non-null once
    // any review has feedback.
    for (int i = 0; i < reviews.size(); i++) {
      ReviewFragmentsInterfaces$ReviewWithFeedback review = reviews.get(i);
      if (review.getFeedback() != null && feedbackId.equals(review.getFeedback().getId())) {
        return Pair.create(i, review);
      }
    }
    return null;
  }

  /**
   * Replaces the review at the passed index with the passed review.
   */
  public final void replaceReview(int index, ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback) {
    // Throws IndexOutOfBoundsException for an index outside the current list.
    reviews.set(index, reviewWithFeedback);
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  @Override
  public final int getItemCount() {
    return reviews.size();
  }

  @Override
  public final ReviewFragmentsInterfaces$ReviewWithFeedback getItem(int position) {
    return reviews.get(position);
  }

  @Override
  public final ReviewsListViewTypes getViewType() {
    return ReviewsListViewTypes.REVIEW;
  }

  @Override
  public final boolean isFooterVisible() {
    return hasNextPage;
  }

  public final ReviewsListSeeMoreFooter getSeeMoreFooter() {
    return seeMoreFooter;
  }

  public final void setSeeMoreListener(
      @Nullable ReviewsListBaseSection$SectionChangedListener seeMoreListener) {
    // The listener is stored on the footer, which calls it when loading starts or stops.
    seeMoreFooter.setSectionChangedListener(seeMoreListener);
  }

  @Nullable
  public final String getEndCursor() {
    return endCursor;
  }

  @Override
  public final String getTitle() {
    return title;
  }

  @Override
  public final List getItems() {
    return getReviewList();
  }

  private ImmutableList<ReviewFragmentsInterfaces$ReviewWithFeedback> getReviewList() {
    // Makes a new copy on each call, so callers do not see later additions or replacements.
    return ImmutableList.copyOf(reviews);
  }
}
