/*
 * Applies the result of the custom budget estimate request to the view's shared custom budget
 * state. Both outcomes mark and end the FETCH_PAGE_BUDGET_RECOMMENDATION sequence, the same
 * sequence the page recommendation fetch uses, and then log a custom-budget analytics event. On
 * failure the custom budget state becomes INVALID. On success with the expected count, the first
 * edge's node becomes customBudget and its reach interval fills the reach text.
 */
package com.facebook.pages.promotion.ui;

import android.text.Html;

import com.facebook.R;
import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.graphql.model.GraphQLBudgetRecommendationsConnection;
import com.facebook.graphql.model.GraphQLBudgetRecommendationsEdge;
import com.facebook.pages.promotion.analytics.PagesPromotionSequences;
import com.facebook.pages.promotion.protocol.StoryPromotionProtocol;

/**
 * Callback for the custom budget estimate; failure or an unexpected count marks the custom budget
 * invalid.
 */
class StoryPromotionView$20 extends AbstractDisposableFutureCallback<GraphQLBudgetRecommendationsConnection>
{
  final StoryPromotionView view;

  StoryPromotionView$20(StoryPromotionView view)
  {
    this.view = view;
  }

  /**
   * The future delivers an untyped result, so it is cast here; a result of any other type would
   * throw ClassCastException.
   */
  protected final void handleSuccess(Object result)
  {
    onCustomBudgetEstimateFetched((GraphQLBudgetRecommendationsConnection)result);
  }

  protected final void handleFailure(Throwable throwable)
  {
    this.view.sequenceLogger.markFailure("PagesPromotionFetchPageBudgetRecommendation", PagesPromotionSequences.FETCH_PAGE_BUDGET_RECOMMENDATION);
    this.view.sequenceLogger.endSequence(PagesPromotionSequences.FETCH_PAGE_BUDGET_RECOMMENDATION);
    this.view.analyticsLogger.logCustomBudgetFetchFailed();
    // The customBudget built from the typed text is left in place; only its state changes.
    this.view.setCustomBudgetState(StoryPromotionView.CustomBudgetState.INVALID);
  }

  private void onCustomBudgetEstimateFetched(GraphQLBudgetRecommendationsConnection recommendations)
  {
    this.view.sequenceLogger.markSuccess("PagesPromotionFetchPageBudgetRecommendation", PagesPromotionSequences.FETCH_PAGE_BUDGET_RECOMMENDATION);
    this.view.sequenceLogger.endSequence(PagesPromotionSequences.FETCH_PAGE_BUDGET_RECOMMENDATION);
    this.view.analyticsLogger.logCustomBudgetFetched();
    // Any count other than the protocol's expected count is treated as invalid.
    if (recommendations.getCount() != StoryPromotionProtocol.CUSTOM_BUDGET_RECOMMENDATION_COUNT.intValue())
    {
      this.view.setCustomBudgetState(StoryPromotionView.CustomBudgetState.INVALID);
    }
    else
    {
      // The estimate replaces the budget built from the typed text.
      this.view.customBudget = ((GraphQLBudgetRecommendationsEdge)recommendations.getEdges().get(0)).getNode();
      // Both bounds of the estimate's reach interval go through formatReach to fill the string's
      // two placeholders, and the result is parsed as HTML.
      this.view.customBudgetReachText.setText(Html.fromHtml(this.view.getResources().getString(R.string.story_promotion_custom_budget_reach_estimate, this.view.formatReach(this.view.customBudget.getReachInterval().getLowerBound()), this.view.formatReach(this.view.customBudget.getReachInterval().getUpperBound()))));
    }
  }
}
