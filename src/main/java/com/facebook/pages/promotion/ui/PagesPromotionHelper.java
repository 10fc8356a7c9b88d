/*
 * Holds the budget maths, the payment checks and the boost flow URI used by the promotion views.
 * The static helpers work on the GraphQL ad account and budget data, while the instance methods
 * read experiment configs or open URIs through the injected collaborators. Times are in seconds,
 * and money amounts are kept in the currency's smallest unit together with an offset.
 */
package com.facebook.pages.promotion.ui;

import android.content.Context;
import android.net.Uri;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.uri.FbUriIntentHandler;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphql.model.GraphQLAdAccount;
import com.facebook.graphql.model.GraphQLBudgetRecommendationData;
import com.facebook.inject.InjectorLike;
import com.facebook.pages.promotion.gating.qe.EnablePaypalQuickExperiment;
import com.facebook.pages.promotion.gating.qe.PromotionTargetingQuickExperiment;

import java.text.NumberFormat;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Budget, payment and navigation helpers shared by the promotion views and the composer's
 * promotion footers.
 */
@Singleton
public class PagesPromotionHelper {
  /**
   * 86400 seconds; being long, it forces day-to-second products into long arithmetic.
   */
  private static final long SECONDS_PER_DAY = 24L * 60 * 60;
  /** The web flow that boosts a post; the account is added when one was chosen. */
  private static final String BOOST_POST_HREF = "/ads/boost_post/?post_id=%s";
  /**
   * Appended after the post_id parameter, which is why it starts with '&'.
   */
  private static final String BOOST_POST_ACCOUNT_PARAM = "&account_id=%s";
  /**
   * Everything in the modal path format before its %s placeholder; this relies on the path
   * containing %s, since indexOf returning -1 would make substring throw when the class loads.
   */
  private static final String MODAL_PREFIX = FBLinks.facewebModalPath.substring(0, FBLinks.facewebModalPath.indexOf("%s"));

  /**
   * volatile, so the double-checked locking in getInstance publishes a fully built helper.
   */
  private static volatile PagesPromotionHelper INSTANCE;

  private final FbUriIntentHandler uriIntentHandler;
  private final QuickExperimentController quickExperimentController;
  private final EnablePaypalQuickExperiment paypalQuickExperiment;
  private final PromotionTargetingQuickExperiment targetingQuickExperiment;

  @Inject
  public PagesPromotionHelper(
      FbUriIntentHandler uriIntentHandler,
      QuickExperimentController quickExperimentController,
      EnablePaypalQuickExperiment paypalQuickExperiment,
      PromotionTargetingQuickExperiment targetingQuickExperiment) {
    this.uriIntentHandler = uriIntentHandler;
    this.quickExperimentController = quickExperimentController;
    this.paypalQuickExperiment = paypalQuickExperiment;
    this.targetingQuickExperiment = targetingQuickExperiment;
  }

  /**
   * The first caller's injector builds the single instance; injectors passed by later callers are
   * ignored.
   */
  public static PagesPromotionHelper getInstance(InjectorLike injectorLike) {
    if (INSTANCE == null) {
      synchronized (PagesPromotionHelper.class) {
        if (INSTANCE == null) {
          INSTANCE = new PagesPromotionHelper(
              FbUriIntentHandler.getInstance(injectorLike),
              QuickExperimentControllerImpl.getInstance(injectorLike),
              EnablePaypalQuickExperiment.getInstance(injectorLike),
              PromotionTargetingQuickExperiment.getInstance());
        }
      }
    }
    return INSTANCE;
  }

  /**
   * The recommended budget in the currency's smallest unit (the amount with its offset applied),
   * or -1 when there is no recommendation or it has no budget.
   */
  public static long getBudgetAmount(@Nullable GraphQLBudgetRecommendationData recommendation) {
    if (recommendation == null || recommendation.getBudget() == null) {
      // -1 is a sentinel that callers must check before formatting the amount.
      return -1;
    }
    return recommendation.getBudget().getAmountWithOffset();
  }

  /** A promotion of this many days lasts this many seconds. */
  public static long daysToDuration(int days) {
    // The int is widened because SECONDS_PER_DAY is long: 7 days gives 604800, and a negative day
    // count gives a negative duration.
    return days * SECONDS_PER_DAY;
  }

  /** A campaign starting now starts at this time, in seconds. */
  public final long getStartTime() {
    // Integer division truncates to whole seconds.
    return System.currentTimeMillis() / 1000;
  }

  /** A campaign starting now and running this many days ends at this time, in seconds. */
  public final long getEndTime(int days) {
    // Starting at 1000 and running 2 days gives 1000 + 172800 = 173800.
    return getStartTime() + daysToDuration(days);
  }

  /**
   * Budget recommendations are amounts in the account's currency, so another account paying in
   * the same currency can keep them.
   */
  public final boolean canReuseBudgetRecommendations(GraphQLAdAccount previous, GraphQLAdAccount selected) {
    // Currency and offset must both match; the same currency with a different offset would scale
    // the amounts differently, so it returns false.
    return previous.getAdsCurrency().getCurrency().equals(selected.getAdsCurrency().getCurrency())
        && previous.getAdsCurrency().getOffset() == selected.getAdsCurrency().getOffset();
  }

  /** An account needs payment set up before it can pay for a boost when it has no funding source. */
  public static boolean requiresPaymentSetup(GraphQLAdAccount adAccount) {
    return !adAccount.getHasFundingSource();
  }

  /** An account can boost right away when it exists and can pay. */
  public static boolean isAccountReady(@Nullable GraphQLAdAccount adAccount) {
    return adAccount != null && !requiresPaymentSetup(adAccount);
  }

  /** Modal pages open over the insights flyout, so it stays open beneath them. */
  public static boolean keepsFlyoutOpen(String uri) {
    return uri.startsWith(MODAL_PREFIX);
  }

  /**
   * An amount in the currency's smallest unit, formatted as money: amountOffset of those make one
   * unit of the currency.
   */
  public final String formatMoney(int amountOffset, long amount, NumberFormat format) {
    // With offset 100, an amount of 1234 is formatted from 12.34; an offset of zero or less
    // formats the raw amount and so avoids dividing by zero. The double cast keeps the fraction.
    return format.format(amountOffset <= 0 ? amount : (double) amount / amountOffset);
  }

  /** With PayPal on for boosted posts, payment can be given at boost time, without setup first. */
  public final boolean canBypassPaymentSetup() {
    // The config is read on every call, so the answer follows the current experiment assignment.
    return quickExperimentController.getConfig(paypalQuickExperiment).isEnabledForBoostedPost();
  }

  /** The inline view is preferred over the web flow when it offers the audience targeting too. */
  public final boolean prefersInlinePromotion() {
    return quickExperimentController.getConfig(targetingQuickExperiment).isShowAudienceAgeGenderLocation();
  }

  /** The web flow boosting the post with this legacy id, from the given account when not null. */
  public final String buildPromotionUri(@Nullable String accountId, String platformId) {
    // Platform id 123 with account 45 builds "/ads/boost_post/?post_id=123&account_id=45". The
    // whole href is then Uri-encoded, so its ?, & and = travel as one escaped value inside the
    // modal path.
    String href = StringLocaleUtil.format(BOOST_POST_HREF, platformId);
    if (accountId != null) {
      href = href + StringLocaleUtil.format(BOOST_POST_ACCOUNT_PARAM, accountId);
    }
    return StringLocaleUtil.format(FBLinks.facewebModalPath, Uri.encode(href));
  }

  public final void openUri(String uri, Context context) {
    // The intent handler decides how the URI is opened.
    uriIntentHandler.handleUri(context, uri);
  }
}
