/*
 * Handles a click on the promote action for the ad account at selectedAccountIndex in adAccounts.
 * When the helper reports that the account needs payment setup and that setup can be bypassed, it
 * builds a promotion URI from the account's legacy id and promotionId and opens it. Otherwise it
 * starts sequence logging and packs the selected budget recommendation, duration option,
 * targeting, start and end times and story id into a Bundle. It then starts the
 * "create_and_fetch_story_promotion_campaign" operation, shows a progress dialog and hands the
 * future to a UI-thread callback together with the dialog, recommendation and account.
 */
package com.facebook.pages.promotion.ui;

import android.os.Bundle;
import android.view.View;

import com.facebook.R;
import com.facebook.fbservice.ops.DialogBasedProgressIndicator;
import com.facebook.graphql.model.GraphQLAdAccount;
import com.facebook.graphql.model.GraphQLBudgetRecommendationData;
import com.facebook.pages.promotion.analytics.PagesPromotionSequences;
import com.facebook.pages.promotion.protocol.CreateAndFetchStoryPromotionCampaignParams;
import com.google.common.util.concurrent.ListenableFuture;
import com.facebook.fbservice.ops.BlueServiceOperationFactory$OperationFuture;

class StoryPromotionView$4 implements View.OnClickListener {
  final StoryPromotionView outer;

  StoryPromotionView$4(StoryPromotionView outer) {
    this.outer = outer;
  }

  @Override
  public void onClick(View view) {
    final GraphQLAdAccount selectedAccount = this.outer.adAccounts.get(this.outer.selectedAccountIndex);
          // The selected account has to be set up for payment before a campaign can be created.
          if (PagesPromotionHelper.requiresPaymentSetup(selectedAccount) && this.outer.promotionHelper.canBypassPaymentSetup()) {
            // The URI carries the account's legacy id and the view's promotionId; this path sends
            // nothing to the operation service.
            final String source = this.outer.promotionHelper.buildPromotionUri(selectedAccount.getLegacyAccountId(), this.outer.promotionId);
            this.outer.promotionHelper.openUri(source, this.outer.getContext());
        } else {
            this.outer.sequenceLogger.startSequence(PagesPromotionSequences.CREATE_AND_FETCH_STORY_PROMOTION);
            this.outer.sequenceLogger.startMarker("PagesPromotionCreateAndFetchStoryPromotion", PagesPromotionSequences.CREATE_AND_FETCH_STORY_PROMOTION);
            this.outer.sequenceLogger.startSequence(PagesPromotionSequences.CREATE_AND_FETCH_STORY_PROMOTION);
            this.outer.sequenceLogger.startMarker("PagesPromotionCreateAndFetchStoryPromotion", PagesPromotionSequences.CREATE_AND_FETCH_STORY_PROMOTION);
            final Bundle operationParams = new Bundle();
            // The recommendation is fetched once here and reused for the budget amount, the
            // campaign params and the callback, so all three use the same choice.
            final GraphQLBudgetRecommendationData budgetRecommendationData = this.outer.getSelectedBudgetRecommendation(true);
            // This holds the value stored in durationOptions at selectedDurationIndex, not the
            // index itself; that value goes both to the analytics log and to getEndTime.
            final int durationIndex = StoryPromotionView.durationOptions[this.outer.selectedDurationIndex];
            final long budgetDollars = this.outer.promotionHelper.getBudgetAmount(budgetRecommendationData);
            this.outer.analyticsLogger.logDuration(budgetDollars, durationIndex);
            // The params take the same legacy account id used for the URI branch, targeting from
            // targetingView and an end time derived from the chosen duration value.
            operationParams.putParcelable("createAndFetchStoryPromotionCampaignParams", new CreateAndFetchStoryPromotionCampaignParams(this.outer.promotionId, budgetRecommendationData, selectedAccount.getLegacyAccountId(), this.outer.targetingView.getTargetingData(), this.outer.promotionHelper.getStartTime(), this.outer.promotionHelper.getEndTime(durationIndex)));
            // The story id is sent under this key so the same operation can also fetch the boosted
            // post's targeting description.
            operationParams.putString("fetchBoostedPostTargetingDescriptionParams", this.outer.storyId);
            // start() launches the operation right away; the returned future is only observed
            // below.
            final BlueServiceOperationFactory$OperationFuture future = this.outer.blueServiceOperationFactory.newOperation("create_and_fetch_story_promotion_campaign", operationParams).start();
            final DialogBasedProgressIndicator indicator = new DialogBasedProgressIndicator(this.outer.getContext(), R.string.story_promotion_creating_campaign);
            indicator.show();
            // The callback receives the dialog so it can hide it, plus the recommendation and
            // account used to build the request.
            this.outer.threadUtil.addUiThreadCallback((ListenableFuture) future, new StoryPromotionView$4$1(this, indicator, budgetRecommendationData, selectedAccount));
        }
  }
}
