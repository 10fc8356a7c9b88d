/*
 * Callback for the operation that creates a story promotion and fetches its targeting description.
 * On success it closes the creation sequence, hides the progress dialog, stores any targeting
 * descriptions and builds the view's campaign from the created ids, the chosen budget and the
 * chosen account. It then switches the view to its pending state and hides the budget section and
 * the promote button. On a service exception it fails and closes the sequence, logs the budget
 * amount and shows an error dialog.
 */
package com.facebook.pages.promotion.ui;

import android.view.View;

import com.facebook.fbservice.ops.DialogBasedProgressIndicator;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.model.GraphQLAdAccount;
import com.facebook.graphql.model.GraphQLBudgetRecommendationData;
import com.facebook.pages.promotion.analytics.PagesPromotionSequences;
import com.facebook.pages.promotion.model.StoryPromotionCampaign;
import com.facebook.pages.promotion.protocol.FetchBoostedPostTargetingDescriptionResult;

class StoryPromotionView$4$1 extends OperationResultFutureCallback
{
  /**
   * Through its own outer field, the enclosing callback gives the StoryPromotionView whose state
   * this callback updates.
   */
  final StoryPromotionView$4 outer;
  final DialogBasedProgressIndicator progressIndicator;
  final GraphQLBudgetRecommendationData budgetData;
  final GraphQLAdAccount account;

  StoryPromotionView$4$1(StoryPromotionView$4 outer, DialogBasedProgressIndicator progressIndicator, GraphQLBudgetRecommendationData budgetData, GraphQLAdAccount account)
  {
    this.outer = outer;
    this.progressIndicator = progressIndicator;
    this.budgetData = budgetData;
    this.account = account;
  }

  protected final void onSuccessfulResult(Object result)
  {
    onPromotionCreated((OperationResult)result);
  }

  private void onPromotionCreated(OperationResult operationResult)
  {
    this.outer.outer.sequenceLogger.markSuccess("PagesPromotionCreateAndFetchStoryPromotion", PagesPromotionSequences.CREATE_AND_FETCH_STORY_PROMOTION);
    this.outer.outer.sequenceLogger.endSequence(PagesPromotionSequences.CREATE_AND_FETCH_STORY_PROMOTION);
    this.outer.outer.sequenceLogger.markSuccess("PagesPromotionCreateAndFetchStoryPromotion", PagesPromotionSequences.CREATE_AND_FETCH_STORY_PROMOTION);
    this.outer.outer.sequenceLogger.endSequence(PagesPromotionSequences.CREATE_AND_FETCH_STORY_PROMOTION);
    this.progressIndicator.hide();
    // The result data is cast to StoryPromotionCampaign, and only its campaign id and promotion id
    // are read below.
    StoryPromotionCampaign createdCampaign = (StoryPromotionCampaign)operationResult.getResultData();
    // The targeting description comes from the extra named "targetingDescription". If that extra
    // or its promotionInfo is null, the earlier targetingDescriptions stay, and
    // updateTargetingDescription still runs.
    FetchBoostedPostTargetingDescriptionResult targetingResult = (FetchBoostedPostTargetingDescriptionResult)operationResult.getExtra("targetingDescription");
    if ((targetingResult != null) && (targetingResult.promotionInfo != null))
      this.outer.outer.targetingDescriptions = targetingResult.promotionInfo.getTargetingDescription();
    this.outer.outer.updateTargetingDescription();
    // The amount and currency come from the budget chosen when the promotion was submitted, and
    // the ids come from the created campaign. The view's amount offset and the account's legacy id
    // are also passed in.
    this.outer.outer.campaign = new StoryPromotionCampaign(this.outer.outer.amountOffset, PagesPromotionHelper.getBudgetAmount(this.budgetData), createdCampaign.getCampaignId(), this.budgetData.getBudget().getCurrency(), this.account.getLegacyAccountId(), createdCampaign.getPromotionId());
    this.outer.outer.setupCampaignCurrencyFormat();
    this.outer.outer.onBoostedPostStatusChanged(GraphQLBoostedPostStatus.PENDING);
    this.outer.outer.hideProgressViews();
    this.outer.outer.showPendingState();
    this.outer.outer.updatePromoteButton();
    // The promotion is pending, so its settings can no longer be edited.
    this.outer.outer.accountSpinner.setEnabled(false);
    this.outer.outer.durationSpinner.setEnabled(false);
    this.outer.outer.onPromotionCreated();
    this.outer.outer.budgetSection.setVisibility(View.GONE);
    this.outer.outer.promotionButton.setVisibility(View.GONE);
  }

  protected final void onServiceException(ServiceException serviceException)
  {
    this.outer.outer.sequenceLogger.failSequence(PagesPromotionSequences.CREATE_AND_FETCH_STORY_PROMOTION);
    this.outer.outer.sequenceLogger.markFailure("PagesPromotionCreateAndFetchStoryPromotion", PagesPromotionSequences.CREATE_AND_FETCH_STORY_PROMOTION);
    this.outer.outer.sequenceLogger.endSequence(PagesPromotionSequences.CREATE_AND_FETCH_STORY_PROMOTION);
    // Records the budget amount of the attempt that failed.
    this.outer.outer.analyticsLogger.logAmount(PagesPromotionHelper.getBudgetAmount(this.budgetData));
    this.progressIndicator.hide();
    this.outer.outer.showErrorDialog();
  }
}
