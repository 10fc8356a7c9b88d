/*
 * Future callback for the page budget-recommendation fetch. Either outcome closes the fetch
 * sequence in the view's sequence logger, logs an analytics event and hides the budget loading
 * view, and a failure also shows an error dialog.
 */
package com.facebook.pages.promotion.ui;

import android.view.View;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.graphql.model.GraphQLBudgetRecommendationsConnection;
import com.facebook.pages.promotion.analytics.PagesPromotionSequences;

class StoryPromotionView$10 extends AbstractDisposableFutureCallback<GraphQLBudgetRecommendationsConnection>
{
  final StoryPromotionView view;

  StoryPromotionView$10(StoryPromotionView view)
  {
    this.view = view;
  }

  /**
   * The result arrives untyped and is cast, so a result of any other type would throw
   * ClassCastException here.
   */
  protected final void handleSuccess(Object result)
  {
    onRecommendationsFetched((GraphQLBudgetRecommendationsConnection)result);
  }

  protected final void handleFailure(Throwable throwable)
  {
    this.view.sequenceLogger.markFailure("PagesPromotionFetchPageBudgetRecommendation", PagesPromotionSequences.FETCH_PAGE_BUDGET_RECOMMENDATION);
    this.view.sequenceLogger.endSequence(PagesPromotionSequences.FETCH_PAGE_BUDGET_RECOMMENDATION);
    this.view.analyticsLogger.logBudgetRecommendationsFetchFailed();
    this.view.showErrorDialog();
    this.view.budgetLoadingView.setVisibility(View.GONE);
  }

  private void onRecommendationsFetched(GraphQLBudgetRecommendationsConnection recommendations)
  {
    this.view.sequenceLogger.markSuccess("PagesPromotionFetchPageBudgetRecommendation", PagesPromotionSequences.FETCH_PAGE_BUDGET_RECOMMENDATION);
    this.view.sequenceLogger.endSequence(PagesPromotionSequences.FETCH_PAGE_BUDGET_RECOMMENDATION);
    this.view.analyticsLogger.logBudgetRecommendationsFetched();
    this.view.budgetLoadingView.setVisibility(View.GONE);
    // An empty connection leaves the earlier budgetRecommendations and budget options as they
    // were; only a non-empty result replaces them and rebuilds the options.
    if (recommendations.getCount() != 0)
    {
      this.view.budgetRecommendations = recommendations;
      this.view.populateBudgetOptions();
    }
  }
}
