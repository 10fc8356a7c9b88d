/*
 * Listens to the ad-account spinner and switches the promotion to the chosen account. A change is
 * acted on only when the position differs from selectedAccountIndex and the spinner is enabled. If
 * the account may be used for payment and its budget recommendations cannot be reused from the
 * previous account, it shows a loading dialog, starts a recommendation fetch and leaves committing
 * the index to the fetch callback. In every other case it sets up payment info and records the new
 * index at once.
 */
package com.facebook.pages.promotion.ui;

import android.view.View;
import android.widget.AdapterView;

import com.facebook.R;
import com.facebook.fbservice.ops.DialogBasedProgressIndicator;
import com.facebook.graphql.model.GraphQLAdAccount;
import com.facebook.pages.promotion.analytics.PagesPromotionSequences;
import com.facebook.pages.promotion.protocol.StoryPromotionProtocol;
import com.facebook.pages.promotion.protocol.StoryPromotionProtocol$Key;

class StoryPromotionView$8 implements AdapterView.OnItemSelectedListener {
  final StoryPromotionView outer;

  StoryPromotionView$8(StoryPromotionView outer) {
    this.outer = outer;
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
      selectAccount(position);
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
      // With nothing selected, the first account is treated as chosen.
      selectAccount(0);
  }

  private void selectAccount(int newAccountIndex) {
      // The equality check also stops repeat work when the failure callback resets the spinner to
      // the current index.
      if (newAccountIndex != outer.selectedAccountIndex && outer.accountSpinner.isEnabled()) {
          final GraphQLAdAccount selectedAccount = outer.adAccounts.get(newAccountIndex);
          // Read before selectedAccountIndex changes, so it is the account being left.
          final GraphQLAdAccount previousAccount = outer.adAccounts.get(outer.selectedAccountIndex);
          outer.analyticsLogger.logAccountSelection(selectedAccount, previousAccount);
          // When the account needs payment setup and bypass is not allowed, no recommendations are
          // fetched and control falls through to the direct switch below.
          if (!PagesPromotionHelper.requiresPaymentSetup(selectedAccount) || outer.promotionHelper.canBypassPaymentSetup()) {
              // Budget recommendations are fetched again unless those of the previous account can be reused.
              if (!outer.promotionHelper.canReuseBudgetRecommendations(previousAccount, selectedAccount)) {
                  final DialogBasedProgressIndicator indicator = new DialogBasedProgressIndicator(outer.getContext(), R.string.loading);
                  indicator.show();
                  outer.sequenceLogger.startSequence(PagesPromotionSequences.FETCH_PAGE_BUDGET_RECOMMENDATION);
                  outer.sequenceLogger.startMarker("PagesPromotionFetchPageBudgetRecommendation", PagesPromotionSequences.FETCH_PAGE_BUDGET_RECOMMENDATION);
                  // The request uses the currently selected duration and targeting, and passes the
                  // duration in seconds as a string.
                  outer.tasksManager.startTask(StoryPromotionProtocol$Key.FETCH_PAGE_BUDGET_RECOMMENDATION,
                      outer.protocol.fetchBudgetRecommendations(outer.pageId,
                          outer.storyId,
                          selectedAccount.getLegacyAccountId(),
                          Long.toString(PagesPromotionHelper.daysToDuration(StoryPromotionView.durationOptions[outer.selectedDurationIndex])),
                          null,
                          outer.targetingView.getAudienceType(),
                          outer.targetingView.getTargetingData(),
                          StoryPromotionProtocol.DEFAULT_FETCH_OPTION),
                      new StoryPromotionView$8$1(this, indicator, selectedAccount, newAccountIndex));
                  // Returning here keeps selectedAccountIndex unchanged until the fetch callback
                  // succeeds.
                  return;
              }
          }
          // Reached when recommendations can be reused or none are fetched; payment info and index
          // update together and at once.
          outer.setupPaymentInfo(selectedAccount);
          outer.selectedAccountIndex = newAccountIndex;
      }
  }
}
