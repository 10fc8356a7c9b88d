/*
 * Listener on the budget radio group that moves focus to or from the custom budget field, then
 * refreshes the promote button, the budget tips and, when needed, the targeting for the chosen
 * option.
 */
package com.facebook.pages.promotion.ui;

import android.widget.RadioGroup;

class StoryPromotionView$11
  implements RadioGroup.OnCheckedChangeListener
{
  final StoryPromotionView view;

  StoryPromotionView$11(StoryPromotionView view)
  {
    this.view = view;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId)
  {
    // The custom budget field keeps focus only while its option is checked.
    if (checkedId == this.view.customBudgetRadioButton.getId())
      this.view.customBudgetEditText.requestFocus();
    else
      this.view.customBudgetEditText.clearFocus();
    // The refresh runs only for indexes below the recommendation count; with three
    // recommendations, an option mapping to index 3 or above skips it.
    if (this.view.getBudgetIndex(checkedId) < this.view.budgetRecommendations.getCount())
    {
      this.view.updatePromoteButton();
      this.view.updateBudgetTips();
      if (this.view.shouldUpdateTargeting())
        this.view.updateTargeting(this.view.promotionInfo.getTargetingData());
    }
  }
}
