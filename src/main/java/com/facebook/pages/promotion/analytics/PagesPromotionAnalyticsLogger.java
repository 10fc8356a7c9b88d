/*
 * Builds one HoneyClientEvent for each boosted-post user action or result and hands it to the
 * injected InteractionLogger. Each log method names its event, sets the module to
 * "pma_boosted_post", and adds the mode, post id and promotion status. Where the action has them,
 * it also adds currency, budget, duration or ad account ids; the two payment methods send the
 * module alone. The methods share no state beyond the logger, so they can be called in any order.
 * A single instance is kept in INSTANCE and built once through the injector in getInstance.
 */
package com.facebook.pages.promotion.analytics;

import com.facebook.analytics.InteractionLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.model.GraphQLAdAccount;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.pages.promotion.ui.StoryPromotionView;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Pages promotion analytics logger for boosted post events.
 */
@Singleton
public class PagesPromotionAnalyticsLogger {
  /**
   * Receives every event built here; the class keeps no other instance state, so each call is
   * independent of the others.
   */
  private final InteractionLogger interactionLogger;

  @Inject
  public PagesPromotionAnalyticsLogger(InteractionLogger interactionLogger) {
    this.interactionLogger = interactionLogger;
  }

  /**
   * Logs the flyout being shown. Status is sent as the enum constant's name(), so a null status
   * throws NullPointerException before anything is logged, and the same holds for every method
   * taking a status. budgetMin and budgetMax go out as numeric parameters, so 500 and 5000 stay
   * numbers rather than strings.
   */
  public final void logViewFlyout(
      String mode,
      String storyId,
      GraphQLBoostedPostStatus boostedPostStatus,
      String currency,
      long budgetMin,
      long budgetMax) {
    HoneyClientEvent event = new HoneyClientEvent("view_flyout")
        .setModule("pma_boosted_post")
        .addStringParameter("mode", mode)
        .addStringParameter("post_id", storyId)
        .addStringParameter("status", boostedPostStatus.name())
        .addStringParameter("currency", currency)
        .addNumericParameter("budget_min", budgetMin)
        .addNumericParameter("budget_max", budgetMax);
    interactionLogger.log(event);
  }

  /**
   * Unlike the other methods, mode is not passed in: it is always the name of
   * StoryPromotionView.PromotionMode.STORY.
   */
  public final void logLoadingFailure(
      String storyId,
      GraphQLBoostedPostStatus boostedPostStatus) {
    HoneyClientEvent event = new HoneyClientEvent("loading_failure")
        .setModule("pma_boosted_post")
        .addStringParameter("mode", StoryPromotionView.PromotionMode.STORY.name())
        .addStringParameter("post_id", storyId)
        .addStringParameter("status", boostedPostStatus.name());
    interactionLogger.log(event);
  }

  /**
   * The ad account selector success and failure, budget recommendation success and failure, and
   * modify campaign failure events share one shape of mode, post_id and status, and differ only in
   * event name.
   */
  public final void logAdAccountSelectorSuccess(
      String mode,
      String storyId,
      GraphQLBoostedPostStatus boostedPostStatus) {
    HoneyClientEvent event =
        new HoneyClientEvent("client_ad_account_selector_success")
            .setModule("pma_boosted_post")
            .addStringParameter("mode", mode)
            .addStringParameter("post_id", storyId)
            .addStringParameter("status", boostedPostStatus.name());
    interactionLogger.log(event);
  }

  public final void logAdAccountSelectorFailure(
      String mode,
      String storyId,
      GraphQLBoostedPostStatus boostedPostStatus) {

    HoneyClientEvent event =
        new HoneyClientEvent("client_ad_account_selector_fail")
            .setModule("pma_boosted_post")
            .addStringParameter("mode", mode)
            .addStringParameter("post_id", storyId)
            .addStringParameter("status", boostedPostStatus.name());
    interactionLogger.log(event);
  }

  public final void logFetchPageBudgetRecommendationSuccess(
      String mode,
      String storyId,
      GraphQLBoostedPostStatus boostedPostStatus) {
    HoneyClientEvent event =
        new HoneyClientEvent("client_fetch_page_budget_recommendation_success")
            .setModule("pma_boosted_post")
            .addStringParameter("mode", mode)
            .addStringParameter("post_id", storyId)
            .addStringParameter("status", boostedPostStatus.name());
    interactionLogger.log(event);
  }

  public final void logFetchPageBudgetRecommendationFailure(
      String mode,
      String storyId,
      GraphQLBoostedPostStatus boostedPostStatus) {
    HoneyClientEvent event =
        new HoneyClientEvent("client_fetch_page_budget_recommendation_fail")
            .setModule("pma_boosted_post")
            .addStringParameter("mode", mode)
            .addStringParameter("post_id", storyId)
            .addStringParameter("status", boostedPostStatus.name());
    interactionLogger.log(event);
  }

  /**
   * Logs a change of ad account as old_value and new_value, each taken from the account's legacy
   * id. Both accounts must be non-null, since getLegacyAccountId is called on each before the
   * event is logged.
   */
  public final void logAdAccountSelectorSubmit(
      String mode,
      String storyId,
      GraphQLBoostedPostStatus boostedPostStatus,
      GraphQLAdAccount oldAdsAccount,
      GraphQLAdAccount newAdsAccount) {
    HoneyClientEvent event =
        new HoneyClientEvent("client_ad_account_selector_submit")
            .setModule("pma_boosted_post")
            .addStringParameter("mode", mode)
            .addStringParameter("post_id", storyId)
            .addStringParameter("old_value", oldAdsAccount.getLegacyAccountId())
            .addStringParameter("new_value", newAdsAccount.getLegacyAccountId())
            .addStringParameter("status", boostedPostStatus.name());
    interactionLogger.log(event);
  }

  public final void logClickBoostButton(
      String mode,
      String storyId,
      GraphQLBoostedPostStatus boostedPostStatus,
      String currency,
      long budget,
      int duration) {
    HoneyClientEvent event = new HoneyClientEvent("click_boost_button")
        .setModule("pma_boosted_post")
        .addStringParameter("mode", mode)
        .addStringParameter("post_id", storyId)
        .addStringParameter("status", boostedPostStatus.name())
        .addStringParameter("currency", currency)
        .addNumericParameter("budget", budget)
        .addNumericParameter("duration", duration);
    interactionLogger.log(event);
  }

  /**
   * Carries currency and budget but, unlike click_boost_button, no duration.
   */
  public final void logBoostPostFailure(
      String mode,
      String storyId,
      GraphQLBoostedPostStatus boostedPostStatus,
      String currency,
      long budget) {
    HoneyClientEvent event = new HoneyClientEvent("boost_post_failure")
        .setModule("pma_boosted_post")
        .addStringParameter("mode", mode)
        .addStringParameter("post_id", storyId)
        .addStringParameter("status", boostedPostStatus.name())
        .addStringParameter("currency", currency)
        .addNumericParameter("budget", budget);
    interactionLogger.log(event);
  }

  public final void logModifyCampaignFailure(
      String mode,
      String storyId,
      GraphQLBoostedPostStatus boostedPostStatus) {
    HoneyClientEvent event = new HoneyClientEvent("modify_campaign_failure")
        .setModule("pma_boosted_post")
        .addStringParameter("mode", mode)
        .addStringParameter("post_id", storyId)
        .addStringParameter("status", boostedPostStatus.name());
    interactionLogger.log(event);
  }

  /**
   * Sends both amounts so the change can be compared: remainingBudget becomes
   * previous_remaining_budget and newBudget becomes budget, for example 300 and 800 when the
   * remaining budget is raised by 500.
   */
  public final void logEditBudgetSave(
      String mode,
      String storyId,
      GraphQLBoostedPostStatus boostedPostStatus,
      String currency,
      long remainingBudget,
      long newBudget) {
    HoneyClientEvent event = new HoneyClientEvent("edit_budget_save")
        .setModule("pma_boosted_post")
        .addStringParameter("mode", mode)
        .addStringParameter("post_id", storyId)
        .addStringParameter("status", boostedPostStatus.name())
        .addStringParameter("currency", currency)
        .addNumericParameter("previous_remaining_budget", remainingBudget)
        .addNumericParameter("budget", newBudget);
    interactionLogger.log(event);
  }

  /**
   * The stop and resume events carry the same fields and differ only in event name.
   */
  public final void logTimelineStopBoosting(
      String mode,
      String storyId,
      GraphQLBoostedPostStatus boostedPostStatus,
      String currency,
      long budget) {
    HoneyClientEvent event = new HoneyClientEvent("timeline_stop_boosting")
        .setModule("pma_boosted_post")
        .addStringParameter("mode", mode)
        .addStringParameter("post_id", storyId)
        .addStringParameter("status", boostedPostStatus.name())
        .addStringParameter("currency", currency)
        .addNumericParameter("budget", budget);
    interactionLogger.log(event);
  }

  public final void logTimelineResumeBoosting(
      String mode,
      String storyId,
      GraphQLBoostedPostStatus boostedPostStatus,
      String currency,
      long budget) {
    HoneyClientEvent event = new HoneyClientEvent("timeline_resume_boosting")
        .setModule("pma_boosted_post")
        .addStringParameter("mode", mode)
        .addStringParameter("post_id", storyId)
        .addStringParameter("status", boostedPostStatus.name())
        .addStringParameter("currency", currency)
        .addNumericParameter("budget", budget);
    interactionLogger.log(event);
  }

  /**
   * The payment events take no arguments and carry only the module, with no post id or status.
   */
  public final void logClickAddPayment() {
    HoneyClientEvent event = new HoneyClientEvent("click_add_payment")
        .setModule("pma_boosted_post");
    interactionLogger.log(event);
  }

  public final void logViewNoPayment() {
    HoneyClientEvent event = new HoneyClientEvent("view_no_payment")
        .setModule("pma_boosted_post");
    interactionLogger.log(event);
  }

  /**
   * Volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
   * constructed logger.
   */
  private static volatile PagesPromotionAnalyticsLogger INSTANCE;

  /**
   * Gets an instance of PagesPromotionAnalyticsLogger.
   */
  public static PagesPromotionAnalyticsLogger getInstance(@Nullable InjectorLike
      injectorLike) {
    // Fast path: once the instance is built, it is returned without taking the lock.
    if (INSTANCE == null) {
      synchronized (PagesPromotionAnalyticsLogger.class) {
        // Rechecked under the class lock so that two racing threads build only one instance. With
        // a null injector nothing is built, and if no instance exists yet, null is returned.
        if (INSTANCE == null && injectorLike != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The previous scope byte is saved so that the outer finally restores it even when
          // construction throws.
          byte previousScope = scopeSet.enter();
          try {
            // Construction runs inside the singleton scope. The inner finally exits it before the
            // outer finally restores the scope set, undoing the two entries in reverse order.
            InjectorThreadStack stack =
                injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
              // The scope-aware injector, not injectorLike itself, is handed to createInstance.
              INSTANCE = PagesPromotionAnalyticsLogger.createInstance(
                  injectorLike.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Resolves InteractionLogger from the given injector and wraps it; it is called only from
   * getInstance while the lock is held.
   */
  private static PagesPromotionAnalyticsLogger createInstance(InjectorLike injectorLike) {
    return new PagesPromotionAnalyticsLogger(InteractionLogger.getInstance(injectorLike));
  }
}
