/*
 * Completes an ad-account switch once budget recommendations for the new account arrive. On
 * success it ends the fetch sequence, installs the new recommendations, clears the custom budget
 * entry and the previous selection, sets up payment info for the account and rebuilds the budget
 * options. Only then does it commit the new account index, so that on failure the spinner can be
 * reset to the account still recorded as selected.
 */
package com.facebook.pages.promotion.ui;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.fbservice.ops.DialogBasedProgressIndicator;
import com.facebook.graphql.model.GraphQLAdAccount;
import com.facebook.graphql.model.GraphQLBudgetRecommendationsConnection;
import com.facebook.pages.promotion.analytics.PagesPromotionSequences;

class StoryPromotionView$8$1 extends AbstractDisposableFutureCallback<GraphQLBudgetRecommendationsConnection> {
  final StoryPromotionView$8 outer;
  final DialogBasedProgressIndicator indicator;
  final GraphQLAdAccount account;
  /**
   * Index of the account in adAccounts; written to selectedAccountIndex only after a successful
   * fetch.
   */
  final int accountIndex;

  StoryPromotionView$8$1(StoryPromotionView$8 outer, DialogBasedProgressIndicator indicator, GraphQLAdAccount account, int accountIndex) {
    super();
    this.outer = outer;
    this.indicator = indicator;
    this.account = account;
    this.accountIndex = accountIndex;
  }

  protected final void handleSuccess(GraphQLBudgetRecommendationsConnection result) {
      handleRecommendationsResult(result);
  }

  // Restores the previously selected account when the recommendations cannot be fetched.
  protected final void handleFailure(Throwable e) {
      outer.outer.sequenceLogger.failMarker("PagesPromotionFetchPageBudgetRecommendation", PagesPromotionSequences.FETCH_PAGE_BUDGET_RECOMMENDATION);
      outer.outer.sequenceLogger.stopSequence(PagesPromotionSequences.FETCH_PAGE_BUDGET_RECOMMENDATION);
      outer.outer.analyticsLogger.logBack();
      outer.outer.showErrorDialog();
      // selectedAccountIndex still holds the earlier account here, so the spinner goes back to it;
      // the selection listener then sees an unchanged index and does nothing.
      outer.outer.accountSpinner.setSelection(outer.outer.selectedAccountIndex);
      this.indicator.hide();
  }

  private void handleRecommendationsResult(GraphQLBudgetRecommendationsConnection graphQLBudgetRecommendationsConnection) {
      outer.outer.sequenceLogger.stopMarker("PagesPromotionFetchPageBudgetRecommendation", PagesPromotionSequences.FETCH_PAGE_BUDGET_RECOMMENDATION);
      outer.outer.sequenceLogger.stopSequence(PagesPromotionSequences.FETCH_PAGE_BUDGET_RECOMMENDATION);
      outer.outer.analyticsLogger.logContinue();
      outer.outer.budgetRecommendations = graphQLBudgetRecommendationsConnection;
      // The custom amount and its hint are reset because a value typed for the old account's
      // recommendations would not match the new ones.
      outer.outer.customBudgetEditText.setText("");
      outer.outer.setCustomBudgetEditTextHint(StoryPromotionView.CustomBudgetHintType.GENERIC);
      // Cleared so no recommendation chosen for the previous account stays selected.
      outer.outer.budgetRecommendationData = null;
      outer.outer.setupPaymentInfo(account);
      outer.outer.populateBudgetOptions();
      this.indicator.hide();
      // Set last, after the UI reflects the new account, so the failure path above can still
      // restore the old selection.
      outer.outer.selectedAccountIndex = this.accountIndex;
  }
}
