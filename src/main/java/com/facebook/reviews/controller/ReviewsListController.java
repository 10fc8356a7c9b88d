package com.facebook.reviews.controller;

import com.facebook.R;
import android.view.View;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.content.event.FbEventSubscriberListManager;
import com.facebook.inject.InjectorLike;
import com.facebook.reviews.adapter.ReviewsListAdapter;
import com.facebook.reviews.adapter.ReviewsListBaseSection;
import com.facebook.reviews.event.FlyoutEventHandler;
import com.facebook.reviews.event.ReviewEventBus;
import com.facebook.reviews.list.ReviewsListFilteredByRatingsFactory;
import com.facebook.reviews.list.ReviewsListWithSingleReviewsSectionFactory;
import com.facebook.reviews.loader.ReviewsListLoader;
import com.facebook.reviews.loader.ReviewsListLoader$LoadReviewsFilteredByHelpfulnessCallback;
import com.facebook.reviews.loader.ReviewsListLoader$LoadReviewsFilteredChronologicallyCallback;
import com.facebook.reviews.loader.ReviewsListLoader$LoadReviewsListFilteredByRatingCallback;
import com.facebook.reviews.menu.FiltersMenuManager;
import com.facebook.reviews.perf.ReviewSequenceLogger;
import com.facebook.reviews.util.protocol.graphql.FetchReviewsListFilteredByRatingGraphQLInterfaces$ReviewsListDataFilteredByRating;
import com.facebook.reviews.util.protocol.graphql.FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.refreshableview.RefreshableViewContainer;
import com.facebook.widget.titlebar.HasTitleBar;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Controller which manages several of the {@link ReviewsListAdapter} and the pull to refresh behavior.
 */
public class ReviewsListController implements
    ReviewsListLoader$LoadReviewsFilteredByHelpfulnessCallback,
    ReviewsListLoader$LoadReviewsFilteredChronologicallyCallback,
    ReviewsListLoader$LoadReviewsListFilteredByRatingCallback,
    FiltersMenuManager.FilterSelectedListener,
    FiltersMenuManager.SelectedFilterTypeProvider {

  /**
   * Package-private so that the draw listener in ReviewsListController$2 can end the draw-timing
   * sequence.
   */
  final ReviewSequenceLogger sequenceLogger;

  private static final String TAG = ReviewsListController.class.getSimpleName();

  private ReviewsListAdapter adapter;

  private RefreshableViewContainer refreshableViewContainer;
  private BetterListView listView;

  private final ReviewsListLoader loader;
  private final ReviewsListFilteredByRatingsFactory filteredByRatingsFactory;
  private final ReviewsListWithSingleReviewsSectionFactory singleReviewsSectionFactory;
  private final FbErrorReporter errorReporter;
  private final FlyoutEventHandler flyoutEventHandler;
  private final Provider<FbEventSubscriberListManager> subscriberListManagerProvider;
  private final FiltersMenuManager filtersMenuManager;
  private final ReviewEventBus reviewEventBus;

  private String pageId;
  private FbEventSubscriberListManager subscriberListManager;
  /**
   * Package-private so the refresh listener can reload with the current filter. It stays null
   * until setUp runs.
   */
  ReviewsListController$FilterType filterType;

  /**
   * Each call builds a new controller. The event bus and flyout handler it receives are process
   * singletons.
   */
  private static ReviewsListController createInstance(InjectorLike injector) {
    return new ReviewsListController(
        ReviewsListLoader.getInstance(injector),
        ReviewsListFilteredByRatingsFactory.getInstance(injector),
        ReviewsListWithSingleReviewsSectionFactory.getInstance(injector),
        ReviewEventBus.getInstance(injector),
        FiltersMenuManager.getInstance(injector),
        (FbErrorReporter) FbErrorReporterImpl.getInstance(injector),
        FlyoutEventHandler.getInstance(injector),
        FbEventSubscriberListManager.getProvider(injector),
        ReviewSequenceLogger.getInstance(injector));
  }

  public static ReviewsListController getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public ReviewsListController(
      ReviewsListLoader loader,
      ReviewsListFilteredByRatingsFactory filteredByRatingSpecFactory,
      ReviewsListWithSingleReviewsSectionFactory singleReviewsSectionFactory,
      ReviewEventBus reviewEventBus,
      FiltersMenuManager filtersMenuManager,
      FbErrorReporter errorReporter,
      FlyoutEventHandler flyoutEventHandler,
      Provider<FbEventSubscriberListManager> subscriberListManagerProvider,
      ReviewSequenceLogger sequenceLogger) {
    this.loader = loader;
    this.filteredByRatingsFactory = filteredByRatingSpecFactory;
    this.singleReviewsSectionFactory = singleReviewsSectionFactory;
    this.reviewEventBus = reviewEventBus;
    this.filtersMenuManager = filtersMenuManager;
    this.errorReporter = errorReporter;
    this.flyoutEventHandler = flyoutEventHandler;
    this.subscriberListManagerProvider = subscriberListManagerProvider;
    this.sequenceLogger = sequenceLogger;
  }

  /**
   * Initial setup of the controller.
   * Up to this point the fields filterType and pageId were unset. Always set a filter type.
   */
  public final void setUp(
      RefreshableViewContainer refreshableViewContainer,
      BetterListView listView,
      ReviewsListAdapter adapter,
      String pageId,
      String filterType) {
    this.refreshableViewContainer = refreshableViewContainer;
    // The refresh listener calls onFilterSelected, which uses the adapter and pageId. Those fields
    // are assigned just below, before onFilterSelected is first called.
    this.refreshableViewContainer.setOnRefreshListener(new ReviewsListController$1(this));
    this.listView = listView;
    this.adapter = adapter;
    this.pageId = pageId;
    // valueOf throws IllegalArgumentException for null or for any name other than STAR_RATING,
    // MOST_RECENT or MOST_HELPFUL. The match is case-sensitive.
    this.filterType = ReviewsListController$FilterType.valueOf(filterType);

    // Runs the first load and creates the first subscriber list. It must come after every field
    // above is set.
    this.onFilterSelected(this.filterType);

    // Always subscribe to flyout events.
    this.flyoutEventHandler.subscribeEvents();
  }

  /** Tearing down the view */
  public final void tearDown() {
    // Cancels pending loads first, so no callback reaches showSections after subscriberListManager
    // is nulled. showSections would throw NullPointerException on a null manager.
    this.loader.cancelAll();
    this.unregisterSubscribers();
    this.subscriberListManager = null;
    // FlyoutEventHandler is a singleton. Unsubscribing here detaches it for every screen that
    // shares it.
    this.flyoutEventHandler.unsubscribeEvents();
  }

  /** Handles successfully retrieving list items for the rating */
  @Override
  public final void onRatingLoaded(
      FetchReviewsListFilteredByRatingGraphQLInterfaces$ReviewsListDataFilteredByRating data) {
    // The start and end calls bracket only the section building. Drawing is timed separately in
    // showSections.
    this.sequenceLogger.startCreateSectionList("filtered_by_rating");

    // Convert it to a list of sections.
    List<ReviewsListBaseSection> newSections = this.filteredByRatingsFactory.createSections(
        data, this.pageId, this.adapter, this.subscriberListManager);

    this.sequenceLogger.endCreateSectionList("filtered_by_rating");
    this.showSections(newSections);
  }

  /** Handles an error loading list items for the rating */
  @Override
  public final void onRatingFailed() {
    // A message is shown here, and the refresh spinner is stopped.
    this.showFetchError();
  }

  /** Handles successfully retrieving list items for most helpful reviews */
  @Override
  public final void onHelpfulnessLoaded(
      FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy data) {
    this.sequenceLogger.startCreateSectionList("filtered_by_helpfulness");

    // Convert it to a list of sections.
    List<ReviewsListBaseSection> newSections = this.singleReviewsSectionFactory.createSections(
        data, this.pageId, ReviewsListController$FilterType.MOST_HELPFUL, this.adapter, this.subscriberListManager);

    this.sequenceLogger.endCreateSectionList("filtered_by_helpfulness");
    this.showSections(newSections);
  }

  /** Handles an error loading list items for most helpful reviews */
  @Override
  public final void onHelpfulnessFailed() {
    this.showFetchError();
  }

  /** Handles successfully retrieving list items for most recent (chronological) reviews */
  @Override
  public final void onChronologicalLoaded(
      FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy data) {
    this.sequenceLogger.startCreateSectionList("filtered_chrono");

    // Convert it to a list of sections.
    List<ReviewsListBaseSection> newSections = this.singleReviewsSectionFactory.createSections(
        data, this.pageId, ReviewsListController$FilterType.MOST_RECENT, this.adapter, this.subscriberListManager);

    this.sequenceLogger.endCreateSectionList("filtered_chrono");
    this.showSections(newSections);
  }

  /** Handles an error loading list items for most recent reviews */
  @Override
  public final void onChronologicalFailed() {
    this.showFetchError();
  }

  /**
   * Sets up things that need to be rendered in the title bar.
   */
  public final void configureTitleBar(
      HasTitleBar titleBar,
      String title,
      View filterMenuTarget) {
    // A null title falls back to the default reviews title resource.
    if (title != null) {
      titleBar.setTitle(title);
    } else {
      titleBar.setTitle(R.string.review_fragment_title);
    }

    // This controller is both the selection listener and the provider of the current filter, so
    // the menu can show the active choice.
    this.filtersMenuManager.addFilterButton(
        titleBar,
        filterMenuTarget,
        this,
        this);
  }

  /** Called whenever a filter is selected AND on initial setup */
  @Override
  public final boolean onFilterSelected(ReviewsListController$FilterType item) {
    this.sequenceLogger.startResetList();

    // The refresh indicator starts before the load. showSections finishes it on success.
    this.refreshableViewContainer.startRefresh();

    this.filterType = item;

    // Whenever a filter is selected, unregister all old events and add new event subscribers.
    this.unregisterSubscribers();
    // The provider gives a fresh manager for each load. The old one is unregistered first, so
    // sections from an earlier filter stop receiving review events.
    this.subscriberListManager = this.subscriberListManagerProvider.get();

    // Old sections are cleared right away, so results from the previous filter are not shown while
    // the new load runs.
    this.adapter.clearSections();
    this.sequenceLogger.endResetList();
    switch (item) {
      case STAR_RATING:
        this.loader.loadFilteredByRating(this.pageId, this);
        return true;
      case MOST_HELPFUL:
        this.loader.loadFilteredByHelpfulness(this.pageId, this);
        return true;
      case MOST_RECENT:
        this.loader.loadFilteredChronologically(this.pageId, this);
        return true;
      default:
        // Only reachable if FilterType gains a constant that is not handled above.
        String errorMessage = "Unknown filter type " + item;
        this.errorReporter.report(TAG, errorMessage);
        showFetchError();
        return false;
    }
  }

  @Override
  public final ReviewsListController$FilterType getSelectedFilterType() {
    return this.filterType;
  }

  /** Common code to handle successful loads */
  private void showSections(final List<ReviewsListBaseSection> sections) {
    this.sequenceLogger.startDrawFirstViews();
    // The listener returns true from onDraw, which ends first-draw timing on the next draw.
    this.listView.addOnDrawListener(new ReviewsListController$2(this));
    this.refreshableViewContainer.finishRefresh();
    this.adapter.setSections(sections);
    // Subscribers are registered only after the sections are in the adapter. Events then reach
    // only the sections currently displayed.
    this.subscriberListManager.register(this.reviewEventBus);

    // Display the no post item view if there's none in the list.
    if (this.adapter.isEmpty()) {
      this.refreshableViewContainer.showMessage(R.string.review_list_empty);
    }
  }

  /** Common code to handle errors loading the sections */
  private void showFetchError() {
    this.refreshableViewContainer.stopRefresh();
    this.refreshableViewContainer.showMessage(R.string.reviews_fetch_error);
    // Closes the load sequence on failure, which would otherwise stay open without a draw.
    this.sequenceLogger.endFirstLoadSequence();
  }

  /** In the event that the event subscriber list manager is not null, then unregister it. */
  private void unregisterSubscribers() {
    // subscriberListManager is null before the first filter load and after tearDown.
    if (this.subscriberListManager != null) {
      this.subscriberListManager.unregister(this.reviewEventBus);
    }
  }
}
