/*
 * Builds impression events statically; instances carry no state, and getInstance makes a new one
 * on each call without using the injector.
 */
package com.facebook.quickpromotion.logger;

import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;

/**
 * Builds the client events of quick promotions (in-app promotions shown in the feed and
 * elsewhere).
 */
public class QuickPromotionLogger {

  public static QuickPromotionLogger getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  private static QuickPromotionLogger createInstance(InjectorLike injector) {
    return new QuickPromotionLogger();
  }

  /** The promotion with this id was shown. */
  public static HoneyClientEvent buildImpressionEvent(@Nullable String promotionId) {
    // Event named qp_impression, with the promotion id as object id and "promotion" as object
    // type; a null id is passed on to setObjectId unchanged.
    return new HoneyClientEvent("qp_impression").setObjectId(promotionId).setObjectType("promotion");
  }
}
