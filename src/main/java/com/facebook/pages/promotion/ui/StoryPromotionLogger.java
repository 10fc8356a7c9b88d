/*
 * Holds the current promotion's id, source, boost status, currency and budget recommendations, and
 * attaches them to the analytics events it sends. Call setPromotionState first; until then those
 * fields are null, and every event that carries state logs nulls. Each log method forwards to one
 * PagesPromotionAnalyticsLogger call, adding the stored state and, for amount events, the
 * currency. logRetry and logRefresh send no state.
 */
package com.facebook.pages.promotion.ui;

import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.model.GraphQLAdAccount;
import com.facebook.graphql.model.GraphQLBudgetRecommendationsConnection;
import com.facebook.pages.promotion.analytics.PagesPromotionAnalyticsLogger;

public class StoryPromotionLogger {
  private final PagesPromotionAnalyticsLogger analyticsLogger;

  private String promotionId;
  private String promotionSource;
  /**
   * Taken from the last budget recommendation; it keeps its old value, or stays null, when there
   * are fewer than two recommendations.
   */
  private String currency;
  private GraphQLBoostedPostStatus boostStatus;
  private GraphQLBudgetRecommendationsConnection budgetRecommendations;

  public StoryPromotionLogger(PagesPromotionAnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  public final void setPromotionState(
      String promotionId,
      String promotionSource,
      GraphQLBoostedPostStatus boostStatus,
      GraphQLBudgetRecommendationsConnection budgetRecommendations) {
    this.promotionId = promotionId;
    this.promotionSource = promotionSource;
    this.boostStatus = boostStatus;
    this.budgetRecommendations = budgetRecommendations;
    /* Grab last node's currency */
    if (this.budgetRecommendations != null && this.budgetRecommendations.getCount() > 1) {
      // Finds the last edge by count: with 5 recommendations this reads edge 4.
      currency = this.budgetRecommendations.getEdges().get(this.budgetRecommendations.getCount()-1).getNode().getBudget().getCurrency();
    }
  }

  /**
   * Updates only the status and leaves the rest of the promotion state as it was set.
   */
  public final void setBoostStatus(GraphQLBoostedPostStatus boostStatus) {
    this.boostStatus = boostStatus;
  }

  public final void logBudgetRange() {
    // Zero for start and end means no range; both stay zero when there are fewer than two
    // recommendations.
    long start=0;
    long end=0;
    if (budgetRecommendations!=null && budgetRecommendations.getCount() > 1) {
      // The range runs from the first recommendation's amount to the last one's, e.g. 500 to 5000
      // with five edges.
      start = PagesPromotionHelper.getBudgetAmount(budgetRecommendations.getEdges().get(0).getNode());
      end = PagesPromotionHelper.getBudgetAmount(budgetRecommendations.getEdges().get(budgetRecommendations.getCount()-1).getNode());
    }
    /* Don't log anything if budget range is invalid */
    if(start>0 && end>0){
      analyticsLogger.logViewFlyout(promotionId, promotionSource, boostStatus, currency, start, end);
    }
  }

  public final void logOpen() {
    analyticsLogger.logAdAccountSelectorSuccess(promotionId, promotionSource, boostStatus);
  }

  public final void logClose() {
    analyticsLogger.logAdAccountSelectorFailure(promotionId, promotionSource, boostStatus);
  }

  public final void logContinue() {
    analyticsLogger.logFetchPageBudgetRecommendationSuccess(promotionId, promotionSource, boostStatus);
  }

  public final void logBack() {
    analyticsLogger.logFetchPageBudgetRecommendationFailure(promotionId, promotionSource, boostStatus);
  }

  public final void logAccountSelection(GraphQLAdAccount adAccount, GraphQLAdAccount previous) {
    // Passes both the new and the previous ad account along with the stored state.
    analyticsLogger.logAdAccountSelectorSubmit(promotionId, promotionSource, boostStatus, adAccount, previous);
  }

  public final void logConfirm() {
    analyticsLogger.logModifyCampaignFailure(promotionId, promotionSource, boostStatus);
  }

  /**
   * Like the other amount methods, sends the value with the currency captured by
   * setPromotionState.
   */
  public final void logBudget(long budget) {
    analyticsLogger.logTimelineResumeBoosting(promotionId, promotionSource, boostStatus, currency, budget);
  }

  public final void logBudgetBounds(long min, long max) {
    analyticsLogger.logEditBudgetSave(promotionId, promotionSource, boostStatus, currency, min, max);
  }

  public final void logSpend(long spend) {
    analyticsLogger.logTimelineStopBoosting(promotionId, promotionSource, boostStatus, currency, spend);
  }

  public final void logDuration(long budget, int duration) {
    analyticsLogger.logClickBoostButton(promotionId, promotionSource, boostStatus, currency, budget, duration);
  }

  public final void logAmount(long amount) {
    analyticsLogger.logBoostPostFailure(promotionId, promotionSource, boostStatus, currency, amount);
  }

  public final void logRetry() {
    analyticsLogger.logViewNoPayment();
  }

  public final void logRefresh() {
    analyticsLogger.logClickAddPayment();
  }

}
