package com.facebook.pages.promotion.ui;

import android.view.View;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.graphql.model.GraphQLBudgetRecommendationsConnection;
import com.facebook.pages.promotion.analytics.PagesPromotionSequences;

/**
 * Callback for the page budget recommendation fetch; both outcomes end the BUDGET_RECOMMENDATION
 * sequence and hide the budget spinner.
 */
class StoryPromotionView$10 extends AbstractDisposableFutureCallback<GraphQLBudgetRecommendationsConnection>
{
  final StoryPromotionView view;

  StoryPromotionView$10(StoryPromotionView paramStoryPromotionView)
  {
    this.view = paramStoryPromotionView;
  }

  protected final void handleSuccess(Object paramObject)
  {
    onRecommendationsFetched((GraphQLBudgetRecommendationsConnection)paramObject);
  }

  protected final void handleFailure(Throwable paramThrowable)
  {
    this.view.sequenceLogger.markFailure("PagesPromotionFetchPageBudgetRecommendation", PagesPromotionSequences.FETCH_PAGE_BUDGET_RECOMMENDATION);
    this.view.sequenceLogger.endSequence(PagesPromotionSequences.FETCH_PAGE_BUDGET_RECOMMENDATION);
    this.view.analyticsLogger.logBudgetRecommendationsFetchFailed();
    // The error dialog is shown before the loading view is hidden, so the spinner stays up until
    // the dialog appears.
    this.view.showErrorDialog();
    this.view.budgetLoadingView.setVisibility(View.GONE);
  }

  private void onRecommendationsFetched(GraphQLBudgetRecommendationsConnection paramGraphQLBudgetRecommendationsConnection)
  {
    this.view.sequenceLogger.markSuccess("PagesPromotionFetchPageBudgetRecommendation", PagesPromotionSequences.FETCH_PAGE_BUDGET_RECOMMENDATION);
    this.view.sequenceLogger.endSequence(PagesPromotionSequences.FETCH_PAGE_BUDGET_RECOMMENDATION);
    this.view.analyticsLogger.logBudgetRecommendationsFetched();
    this.view.budgetLoadingView.setVisibility(View.GONE);
    // An empty result leaves the existing recommendations and budget options untouched.
    if (paramGraphQLBudgetRecommendationsConnection.getCount() != 0)
    {
      this.view.budgetRecommendations = paramGraphQLBudgetRecommendationsConnection;
      this.view.populateBudgetOptions();
    }
  }
}
