/*
 * Text watcher on the custom budget field that rebuilds the custom budget after each edit and sets
 * the field state. Empty text gives EMPTY_SELECTED, a zero amount gives INVALID, and any other
 * amount gives VALID and requests an estimate.
 */
package com.facebook.pages.promotion.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.common.util.StringUtil;
import com.facebook.graphql.model.GraphQLCurrencyQuantity;
import com.facebook.graphql.model.GraphQLBudgetRecommendationData$Builder;

class StoryPromotionView$18
  implements TextWatcher
{
  final StoryPromotionView view;

  StoryPromotionView$18(StoryPromotionView view)
  {
    this.view = view;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
  }

  @Override
  public void afterTextChanged(Editable editable)
  {
    if (StringUtil.equal(editable.toString(), ""))
    {
      this.view.setCustomBudgetState(StoryPromotionView.CustomBudgetState.EMPTY_SELECTED);
    }
    else
    {
      // The entered amount is scaled by the currency offset.
      long amount = Long.parseLong(editable.toString()) * this.view.amountOffset;
      // customBudget is rebuilt even for a zero amount. For example, "25" with an offset of 100
      // gives a budget of 2500 in the currency format's currency code.
      this.view.customBudget = new GraphQLBudgetRecommendationData$Builder()
        .setBudget(new GraphQLCurrencyQuantity(amount, this.view.currencyFormat.getCurrency().getCurrencyCode()))
        .setOffset(this.view.amountOffset)
        .build();
      if (amount == 0L)
      {
        this.view.setCustomBudgetState(StoryPromotionView.CustomBudgetState.INVALID);
        this.view.updateBudgetTips();
      }
      else
      {
        this.view.setCustomBudgetState(StoryPromotionView.CustomBudgetState.VALID);
        this.view.fetchCustomBudgetEstimate(amount);
        this.view.updateBudgetTips();
      }
    }
  }
}
