package com.facebook.pages.promotion.ui;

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

/**
 * Callback for creating the promotion; on success it locks the form into the pending state.
 */
class StoryPromotionView$4$1 extends OperationResultFutureCallback
{
  final StoryPromotionView$4 outer;
  final DialogBasedProgressIndicator progressIndicator;
  final GraphQLBudgetRecommendationData budgetData;
  final GraphQLAdAccount account;

  StoryPromotionView$4$1(StoryPromotionView$4 param4, DialogBasedProgressIndicator paramDialogBasedProgressIndicator, GraphQLBudgetRecommendationData paramGraphQLBudgetRecommendationData, GraphQLAdAccount paramGraphQLAdAccount)
  {
    this.outer = param4;
    this.progressIndicator = paramDialogBasedProgressIndicator;
    this.budgetData = paramGraphQLBudgetRecommendationData;
    this.account = paramGraphQLAdAccount;
  }

  public final void handleSuccess(Object paramObject)
  {
    onPromotionCreated((OperationResult)paramObject);
  }

  private void onPromotionCreated(OperationResult paramOperationResult)
  {
    this.outer.view.sequenceLogger.markSuccess("PagesPromotionCreateAndFetchStoryPromotion", PagesPromotionSequences.CREATE_AND_FETCH_STORY_PROMOTION);
    this.outer.view.sequenceLogger.endSequence(PagesPromotionSequences.CREATE_AND_FETCH_STORY_PROMOTION);
    // The sequence is marked and ended a second time here.
    this.outer.view.sequenceLogger.markSuccess("PagesPromotionCreateAndFetchStoryPromotion", PagesPromotionSequences.CREATE_AND_FETCH_STORY_PROMOTION);
    this.outer.view.sequenceLogger.endSequence(PagesPromotionSequences.CREATE_AND_FETCH_STORY_PROMOTION);
    this.progressIndicator.hide();
    StoryPromotionCampaign createdCampaign = (StoryPromotionCampaign)paramOperationResult.getResultData();
    FetchBoostedPostTargetingDescriptionResult targetingResult = (FetchBoostedPostTargetingDescriptionResult)paramOperationResult.getExtra("targetingDescription");
    // A missing targeting result keeps the previous descriptions, but the description view is
    // refreshed anyway.
    if ((targetingResult != null) && (targetingResult.promotionInfo != null))
      this.outer.view.targetingDescriptions = targetingResult.promotionInfo.getTargetingDescription();
    this.outer.view.updateTargetingDescription();
    // The campaign takes the amount and currency from the submitted budget and its ids from the
    // server result.
    this.outer.view.campaign = new StoryPromotionCampaign(this.outer.view.amountOffset, PagesPromotionHelper.getBudgetAmount(this.budgetData), createdCampaign.getCampaignId(), this.budgetData.getBudget().getCurrency(), this.account.getLegacyAccountId(), createdCampaign.getPromotionId());
    // The currency format must be set after campaign is assigned.
    this.outer.view.setupCampaignCurrencyFormat();
    this.outer.view.setPromotionStatus(GraphQLBoostedPostStatus.PENDING);
    this.outer.view.hideProgressViews();
    this.outer.view.showPendingState();
    this.outer.view.updatePromoteButton();
    // The promotion is pending, so its settings can no longer be edited.
    this.outer.view.accountSpinner.setEnabled(false);
    this.outer.view.durationSpinner.setEnabled(false);
    // Budget editing is hidden after the view's own created hook runs.
    this.outer.view.onPromotionCreated();
    this.outer.view.budgetSection.setVisibility(8);
    this.outer.view.promotionButton.setVisibility(8);
  }

  protected final void handleServiceException(ServiceException paramServiceException)
  {
    // The sequence is failed, marked and ended, and the failure is logged with the attempted
    // amount.
    this.outer.view.sequenceLogger.failSequence(PagesPromotionSequences.CREATE_AND_FETCH_STORY_PROMOTION);
    this.outer.view.sequenceLogger.markFailure("PagesPromotionCreateAndFetchStoryPromotion", PagesPromotionSequences.CREATE_AND_FETCH_STORY_PROMOTION);
    this.outer.view.sequenceLogger.endSequence(PagesPromotionSequences.CREATE_AND_FETCH_STORY_PROMOTION);
    this.outer.view.analyticsLogger.logPromotionCreateFailed(PagesPromotionHelper.getBudgetAmount(this.budgetData));
    this.progressIndicator.hide();
    this.outer.view.showErrorDialog();
  }
}
