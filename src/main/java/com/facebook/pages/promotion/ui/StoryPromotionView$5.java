package com.facebook.pages.promotion.ui;

import android.view.View;

class StoryPromotionView$5 implements View.OnClickListener {
  final StoryPromotionView outer;

  StoryPromotionView$5(StoryPromotionView outer) {
    this.outer = outer;
  }

  // Pausing sets the campaign budget to zero and keeps its end time.
  @Override
  public void onClick(View view) {
    // The budget is logged before it is changed. A zero new budget is what the modify callback
    // treats as a pause.
    outer.analyticsLogger.logPauseCampaign(outer.campaign.getBudget());
    outer.modifyCampaignBudget(0, outer.campaign.getEndTime());
  }

}
