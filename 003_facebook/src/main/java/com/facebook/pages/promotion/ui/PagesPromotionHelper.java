package com.facebook.pages.promotion.ui;

import com.facebook.graphql.model.GraphQLBudgetRecommendationData;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Budget helpers shared by the promotion views and the composer's promotion footers.
 */
@Singleton
public class PagesPromotionHelper {
  private static volatile PagesPromotionHelper INSTANCE;

  public static PagesPromotionHelper getInstance(InjectorLike injectorLike) {
    if (INSTANCE == null) {
      synchronized (PagesPromotionHelper.class) {
        if (INSTANCE == null) {
          INSTANCE = new PagesPromotionHelper();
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
      return -1;
    }
    return recommendation.getBudget().getAmountWithOffset();
  }
}
