/*
 * Receives the result of a campaign budget change and updates the view to match. The caller passes
 * the budget in force before the change and the requested one; a requested budget of zero is how a
 * pause is sent, as the pause click handler passes 0. On success it ends the modify sequence,
 * hides the dialog, stores the old budget and new recommendations, and picks the paused, active or
 * updated-budget display. On a service error it only logs, hides the dialog and shows an error
 * dialog, leaving campaign state untouched.
 */
package com.facebook.pages.promotion.ui;

import com.facebook.fbservice.ops.DialogBasedProgressIndicator;
import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.model.GraphQLBudgetRecommendationsConnection;
import com.facebook.pages.promotion.analytics.PagesPromotionSequences;

class StoryPromotionView$6 extends OperationResultFutureCallback {
  final StoryPromotionView outer;
  final DialogBasedProgressIndicator indicator;
  /**
   * Stored as the campaign's previous budget once the change succeeds.
   */
  final long oldBudget;
  /**
   * Zero selects the paused display unless the campaign was already paused.
   */
  final long newBudget;

  StoryPromotionView$6(StoryPromotionView outer, DialogBasedProgressIndicator indicator, long oldBudget, long newBudget) {
    super();
    this.outer = outer;
    this.indicator = indicator;
    this.oldBudget = oldBudget;
    this.newBudget = newBudget;
  }

  public final void onSuccessResult(Object result) {
      handleModifyResult((OperationResult)result);
  }

  private void handleModifyResult(OperationResult result) {
      outer.sequenceLogger.stopMarker("PagesPromotionModifyStoryPromotion", PagesPromotionSequences.MODIFY_STORY_PROMOTION);
      outer.sequenceLogger.stopSequence(PagesPromotionSequences.MODIFY_STORY_PROMOTION);
      this.indicator.hide();
      // The old budget is recorded only on success, so a failed change leaves the previous budget
      // as it was.
      outer.campaign.setPreviousBudget(this.oldBudget);
      final GraphQLBudgetRecommendationsConnection budgetRecommendations = (GraphQLBudgetRecommendationsConnection) result.getResultParcelable("promotionBudget");
      // The recommendations from the result replace the view's copy before any display is rebuilt.
      outer.budgetRecommendations = budgetRecommendations;
      // A paused campaign was resumed, an active one was paused (zero budget), or the budget was changed.
      if (outer.boostedPostStatus == GraphQLBoostedPostStatus.PAUSED) {
          outer.onBoostedPostStatusChanged(GraphQLBoostedPostStatus.ACTIVE);
          outer.hideProgressViews();
          outer.showActiveState();
      } else if (this.newBudget == 0L) {
          outer.onBoostedPostStatusChanged(GraphQLBoostedPostStatus.PAUSED);
          outer.hideProgressViews();
          outer.showPausedState();
      } else {
          // Only this branch writes the new budget into the campaign; the pause and resume
          // branches switch state instead.
          outer.campaign.setBudget(this.newBudget);
          outer.showPromotedForText();
          outer.populateBudgetOptions();
      }
      // This check runs after the branch above and reads boostedPostStatus as it stands then, so a
      // budget change on an extendable campaign both updates the budget and shows the active
      // state.
      if (outer.boostedPostStatus == GraphQLBoostedPostStatus.EXTENDABLE) {
          outer.onBoostedPostStatusChanged(GraphQLBoostedPostStatus.ACTIVE);
          outer.hideProgressViews();
          outer.showActiveState();
      }
      outer.updatePromoteButton();
  }

  /**
   * The failure path does not change campaign, status or recommendations, so the view stays as it
   * was before the request.
   */
  protected final void onServiceException(ServiceException e) {
      outer.sequenceLogger.failMarker("PagesPromotionModifyStoryPromotion", PagesPromotionSequences.MODIFY_STORY_PROMOTION);
      outer.sequenceLogger.stopSequence(PagesPromotionSequences.MODIFY_STORY_PROMOTION);
      outer.analyticsLogger.logModifyCampaignFailed();
      this.indicator.hide();
      outer.showErrorDialog();
  }
}
