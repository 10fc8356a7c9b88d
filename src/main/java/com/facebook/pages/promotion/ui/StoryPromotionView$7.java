/*
 * Click handler that picks a new budget value and passes it to modifyCampaignBudget with an end
 * time derived from the campaign's current end time.
 */
package com.facebook.pages.promotion.ui;

import android.view.View;

import com.facebook.graphql.enums.GraphQLBoostedPostStatus;

class StoryPromotionView$7 implements View.OnClickListener {
  final StoryPromotionView outer;

  StoryPromotionView$7(StoryPromotionView outer) {
    this.outer = outer;
  }

  // Resumes a paused campaign with the previously selected budget, or extends an active one.
  @Override
  public void onClick(View view) {
      final long selectedValue;
      if (outer.boostedPostStatus == GraphQLBoostedPostStatus.PAUSED) {
          outer.analyticsLogger.logResumeCampaign(outer.campaign.getBudget());
          selectedValue = outer.getPreviousSelectedBudgetValue();
      } else {
          selectedValue = outer.promotionHelper.getBudgetAmount(outer.getSelectedBudgetRecommendationData());
          // The first logged value is what remains of the budget: for example, budget 50 with 20
          // spent logs 30, alongside the newly selected amount.
          outer.analyticsLogger.logExtendCampaign(outer.campaign.getBudget() - outer.campaign.spent, selectedValue);
      }
      // Both branches share this call, so resuming and extending differ only in the budget value
      // chosen above.
      outer.modifyCampaignBudget(selectedValue, outer.promotionHelper.getEndTime(outer.campaign.getEndTime()));
  }
}
