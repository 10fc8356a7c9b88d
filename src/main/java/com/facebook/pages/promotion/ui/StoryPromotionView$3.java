/*
 * On click, builds a placeholder budget recommendation and hands it to the view's selection
 * handler. Every numeric field of the budget and the reach interval is zero, and the currency is
 * empty.
 */
package com.facebook.pages.promotion.ui;

import android.view.View;

import com.facebook.graphql.model.GraphQLBudgetRecommendationData;
import com.facebook.graphql.model.GraphQLCurrencyQuantity;
import com.facebook.graphql.model.GraphQLInterval;
import com.facebook.graphql.model.GraphQLBudgetRecommendationData$Builder;
import com.facebook.graphql.model.GraphQLCurrencyQuantity$Builder;
import com.facebook.graphql.model.GraphQLInterval$Builder;

/**
 * Creates a promotion from an all-zero budget with an empty currency and zero reach.
 */
class StoryPromotionView$3
  implements View.OnClickListener
{
  final StoryPromotionView view;

  StoryPromotionView$3(StoryPromotionView view)
  {
    this.view = view;
  }

  @Override
  public void onClick(View clickedView)
  {
    GraphQLCurrencyQuantity budget = new GraphQLCurrencyQuantity$Builder().setCurrency("").setAmount(0.0D).setOffset(0).setAmountWithOffset(0).build();
    GraphQLInterval reachInterval = new GraphQLInterval$Builder().setLowerBound(0).setUpperBound(0).build();
    // Duration and offset are also zero, and the budget and reach built above are attached to a
    // single recommendation object.
    GraphQLBudgetRecommendationData budgetData = new GraphQLBudgetRecommendationData$Builder().setOffset(0).setDuration(0).setBudget(budget).setReachInterval(reachInterval).build();
    // The view receives this data as if a recommendation had been chosen, through its
    // onBudgetRecommendationSelected method.
    this.view.onBudgetRecommendationSelected(budgetData);
  }
}
