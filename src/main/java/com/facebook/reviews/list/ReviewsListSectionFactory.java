/*
 * Builds the three kinds of reviews-list sections (overall star rating, the viewer's review, and
 * paged review lists), fills each with its first data and keeps it current through events. Each
 * create method gets a section from its provider, sets its data, then registers event subscribers
 * with the caller's FbEventSubscriberListManager. Those subscribers rewrite section contents,
 * using the mutators where a value must be combined, and then call the shared
 * SectionChangedListener. Reviews sections also get a footer click handler that pages through a
 * ReviewsSectionLoader. The factory is a singleton, so its fields are shared by every list it
 * builds, while per-list state lives in the sections and the closures that capture them.
 */
package com.facebook.reviews.list;

import android.util.Pair;
import android.view.View;

import com.facebook.content.event.FbEvent;
import com.facebook.content.event.FbEventSubscriberListManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.reviews.adapter.OverallStarRatingSection;
import com.facebook.reviews.adapter.ReviewsListBaseSection$SectionChangedListener;
import com.facebook.reviews.adapter.ReviewsSection;
import com.facebook.reviews.adapter.ViewerReviewSection;
import com.facebook.reviews.event.ReviewEvents$PageOverallRatingUpdatedEvent;
import com.facebook.reviews.event.ReviewEvents$PageOverallRatingUpdatedEventSubscriber;
import com.facebook.reviews.event.ReviewEvents$ReviewFeedbackUpdatedEvent;
import com.facebook.reviews.event.ReviewEvents$ReviewFeedbackUpdatedEventSubscriber;
import com.facebook.reviews.event.ReviewEvents$ViewerReviewEventSubscriber;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces;
import com.facebook.reviews.util.PageOverallStarRatingMutator;
import com.facebook.reviews.util.ReviewWithFeedbackMutator;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageOverallStarRating;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels$PageOverallStarRatingModel;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback;

@Singleton
public class ReviewsListSectionFactory {
  /**
   * Volatile, so the unlocked first check in getInstance sees a fully built instance that another
   * thread published.
   */
  private static volatile ReviewsListSectionFactory instance;
  /**
   * Section providers are stored instead of sections, so each create call gets its section from
   * the provider at the time of the call.
   */
  private final Provider<OverallStarRatingSection> overallStarRatingSectionProvider;
  private final Provider<ViewerReviewSection> viewerReviewSectionProvider;
  private final Provider<ReviewsSection> reviewsSectionProvider;
  /**
   * Used on each footer click to build a callback bound to the section that was clicked.
   */
  final LoadMoreReviewsCallbackProvider loadMoreReviewsCallbackProvider;
  /**
   * Used by the overall-rating subscriber to combine the section's current rating with the values
   * carried by an update event.
   */
  final PageOverallStarRatingMutator pageOverallStarRatingMutator;
  /**
   * Used by both feedback subscribers to get a review that carries the event's new feedback.
   */
  final ReviewWithFeedbackMutator reviewWithFeedbackMutator;

  /**
   * Called only from getInstance, while the singleton scope is entered, so every dependency is
   * resolved inside that scope.
   */
  private static ReviewsListSectionFactory createInstance(InjectorLike injectorLike) {
    return new ReviewsListSectionFactory(
        OverallStarRatingSection.getProvider(injectorLike),
        ViewerReviewSection.getProvider(injectorLike),
        ReviewsSection.getProvider(injectorLike),
        injectorLike.getInstance(LoadMoreReviewsCallbackProvider.class),
        PageOverallStarRatingMutator.getInstance(injectorLike),
        ReviewWithFeedbackMutator.getInstance(injectorLike));
  }

  /**
   * Checked once without the lock and again while holding it, so at most one instance is built.
   * With a null injector nothing is built and null can come back.
   */
  public static ReviewsListSectionFactory getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      synchronized (ReviewsListSectionFactory.class) {
        if (instance == null && injectorLike != null) {
          // The singleton is built inside the singleton scope; the previous scope is restored afterwards.
          ScopeSet scopeSet = ScopeSet.get();
          byte savedScope = scopeSet.saveScope();
          try {
            InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
              // Dependencies come from the injector returned by getInjector(), not from
              // injectorLike itself.
              instance = createInstance(injectorLike.getInjector());
            } finally {
              // The inner finally runs first, so the singleton scope is exited before the saved
              // scope is restored, even when createInstance throws.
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

  /**
   * Stores its dependencies and does no other work.
   */
  @Inject
  public ReviewsListSectionFactory(
      Provider<OverallStarRatingSection> overallStarRatingSectionProvider,
      Provider<ViewerReviewSection> viewerReviewSectionProvider,
      Provider<ReviewsSection> reviewsSectionProvider,
      LoadMoreReviewsCallbackProvider loadMoreReviewsCallbackProvider,
      PageOverallStarRatingMutator pageOverallStarRatingMutator,
      ReviewWithFeedbackMutator reviewWithFeedbackMutator) {
    this.overallStarRatingSectionProvider = overallStarRatingSectionProvider;
    this.viewerReviewSectionProvider = viewerReviewSectionProvider;
    this.reviewsSectionProvider = reviewsSectionProvider;
    this.loadMoreReviewsCallbackProvider = loadMoreReviewsCallbackProvider;
    this.pageOverallStarRatingMutator = pageOverallStarRatingMutator;
    this.reviewWithFeedbackMutator = reviewWithFeedbackMutator;
  }

  /**
   * The rating is set before the subscriber is registered, so item 0 already holds a rating when
   * the first update event is handled.
   */
  public final OverallStarRatingSection createOverallStarRatingSection(
      PageReviewsFragmentsInterfaces$PageOverallStarRating overallStarRating,
      final ReviewsListBaseSection$SectionChangedListener seeMoreListener,
      FbEventSubscriberListManager subscriberListManager) {
    final OverallStarRatingSection section = overallStarRatingSectionProvider.get();
    section.setOverallStarRating(overallStarRating);

    // The subscriber captures this section and listener, so an event updates only the section
    // created by this call.
    subscriberListManager.add(new ReviewEvents$PageOverallRatingUpdatedEventSubscriber() {
      @Override
      public final void onEvent(FbEvent fbEvent) {
        updateOverallRating((ReviewEvents$PageOverallRatingUpdatedEvent) fbEvent);
      }

      private void updateOverallRating(ReviewEvents$PageOverallRatingUpdatedEvent event) {
        // The section's current rating is the base for the update. The cast below assumes it is a
        // PageOverallStarRatingModel.
        PageReviewsFragmentsInterfaces$PageOverallStarRating existingOverallRating =
            section.getItem(0);
        ImmutableList ratings;
        // An event with no rating distribution keeps the distribution the section already shows.
        if (event.histograms.isPresent()) {
          ratings = (ImmutableList) event.histograms.get();
        } else {
          ratings = existingOverallRating.getHistogram();
        }
        // The event's overall rating and review count go to applyRatingUpdate together with the
        // histogram chosen above, and the result replaces the section's rating.
        section.setOverallStarRating(pageOverallStarRatingMutator.applyRatingUpdate(
            (PageReviewsFragmentsModels$PageOverallStarRatingModel) existingOverallRating,
            event.overallRating, event.reviewCount, ratings));
        // The listener is told only after the section holds the new value, so a refresh shows the
        // updated data.
        seeMoreListener.onSectionChanged();
      }
    });

    return section;
  }

  /**
   * Whatever viewerReview holds, null included, is set on the section, and two subscribers are
   * registered for it.
   */
  public final ViewerReviewSection createViewerReviewSection(
      final String pageId,
      ReviewFragmentsInterfaces$ReviewWithFeedback viewerReview,
      final ReviewsListBaseSection$SectionChangedListener seeMoreListener,
      FbEventSubscriberListManager subscriberListManager) {
    final ViewerReviewSection section = viewerReviewSectionProvider.get();
    section.setReview(viewerReview);

    subscriberListManager.add(new ReviewEvents$ViewerReviewEventSubscriber() {
      @Override
      public final void onViewerReviewWithFeedback(
          String pageIdOfReview, ReviewFragmentsInterfaces$ReviewWithFeedback reviewWithFeedback) {
        // Events about reviews on other pages are ignored.
        if (pageId.equals(pageIdOfReview)) {
          // The review from the event replaces the section's review whole; nothing from the old
          // one is merged in.
          section.setReview(reviewWithFeedback);
          seeMoreListener.onSectionChanged();
        }
      }

      @Override
      public final void onViewerEvent(String pageIdOfReview) {
        if (pageId.equals(pageIdOfReview)) {
          // This event changes no section data; it only asks the list to refresh.
          seeMoreListener.onSectionChanged();
        }
      }
    });

    // A second subscriber updates the viewer's review when feedback on it changes.
    subscriberListManager.add(createViewerFeedbackSubscriber(section, seeMoreListener));

    return section;
  }

  /**
   * The title and first page are set before the footer is wired, so the first click reads the end
   * cursor of the initial page.
   */
  public final ReviewsSection createReviewsSection(
      String sectionTitle, PageReviewsFragmentsInterfaces$PageReviews reviewsPage,
      final ReviewsListSectionFactory$ReviewsSectionLoader loader,
      final ReviewsListBaseSection$SectionChangedListener seeMoreListener,
      FbEventSubscriberListManager subscriberListManager) {
    final ReviewsSection section = reviewsSectionProvider.get();
    section.setTitle(sectionTitle);
    section.addPage(reviewsPage);

    section.getSeeMoreFooter().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The cursor is read when the footer is clicked, so each click continues from the last
        // page added. Each click gets its own callback, tied to this section.
        loader.loadMore(
            section.getEndCursor(), loadMoreReviewsCallbackProvider.get(section));
        // The footer enters its loading state right after the request is issued. The callback ends
        // that state on success and on error.
        section.getSeeMoreFooter().showLoading();
      }
    });
    section.setSeeMoreListener(seeMoreListener);

    // Keeps reviews in this section in step when their feedback changes.
    subscriberListManager.add(createReviewsFeedbackSubscriber(section, seeMoreListener));

    return section;
  }

  /**
   * Each reviews section registers its own subscriber, so one feedback event reaches every
   * section, and only a section whose findReviewById matches the id changes.
   */
  private ReviewEvents$ReviewFeedbackUpdatedEventSubscriber createReviewsFeedbackSubscriber(
      final ReviewsSection section, final ReviewsListBaseSection$SectionChangedListener seeMoreListener) {
    return new ReviewEvents$ReviewFeedbackUpdatedEventSubscriber() {
      @Override
      public final void onEvent(FbEvent fbEvent) {
        updateFeedback((ReviewEvents$ReviewFeedbackUpdatedEvent) fbEvent);
      }

      private void updateFeedback(ReviewEvents$ReviewFeedbackUpdatedEvent event) {
        // The event's feedback id is the key for finding the review in this section.
        String feedbackId = event.feedback.getId();
        // A null result means the feedback is not on any review in this section, so the event is
        // ignored.
        Pair<Integer, ReviewFragmentsInterfaces$ReviewWithFeedback> existingReviewAndIndex = section
            .findReviewById(feedbackId);
        if (existingReviewAndIndex != null) {
          // For example, if findReviewById returns index 2 and a review, withFeedback builds a
          // review from it and the event's feedback, and that result is put back at index 2.
          ReviewFragmentsInterfaces$ReviewWithFeedback review = reviewWithFeedbackMutator.withFeedback(
              existingReviewAndIndex.second, event.feedback);
          // The updated review takes the index of the one it replaces, so the list order is kept.
          section.replaceReview(existingReviewAndIndex.first, review);
          seeMoreListener.onSectionChanged();
        }
      }
    };
  }

  /**
   * The viewer section is compared only through its item 0, the viewer's single review.
   */
  private ReviewEvents$ReviewFeedbackUpdatedEventSubscriber createViewerFeedbackSubscriber(
      final ViewerReviewSection section, final ReviewsListBaseSection$SectionChangedListener seeMoreListener) {
    return new ReviewEvents$ReviewFeedbackUpdatedEventSubscriber() {
      @Override
      public final void onEvent(FbEvent fbEvent) {
        updateViewerFeedback((ReviewEvents$ReviewFeedbackUpdatedEvent) fbEvent);
      }

      private void updateViewerFeedback(ReviewEvents$ReviewFeedbackUpdatedEvent event) {
        // Item 0 is read when the event arrives, so a review set later by the viewer-review
        // subscriber is the one compared.
        ReviewFragmentsInterfaces$ReviewWithFeedback existingReview = section.getItem(0);
        // The update applies only when the viewer's review has feedback whose id matches the
        // event's. A missing review, feedback or id skips it.
        if (existingReview != null && existingReview.getFeedback() != null
            && existingReview.getFeedback().getId() != null
            && existingReview.getFeedback().getId().equals(event.feedback.getId())) {
          ReviewFragmentsInterfaces$ReviewWithFeedback review = reviewWithFeedbackMutator.withFeedback(
              existingReview, event.feedback);
          // The updated review replaces the old one before the listener is called, so a refresh
          // shows the new feedback.
          section.setReview(review);
          seeMoreListener.onSectionChanged();
        }
      }
    };
  }
}
