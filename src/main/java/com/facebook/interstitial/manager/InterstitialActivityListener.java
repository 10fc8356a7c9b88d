/*
 * Shares one stateless instance everywhere: getInstance ignores the injector it is given and
 * returns the object built when the class loads.
 */
package com.facebook.interstitial.manager;

import com.facebook.common.activitylistener.AbstractFbActivityListener;
import com.facebook.inject.InjectorLike;

/**
 * The interstitials' place in every activity's listener set. No interstitial of the app is
 * triggered by an activity event (their triggers are actions such as COMPOSER), so it keeps the
 * base class's behaviour.
 */
public class InterstitialActivityListener extends AbstractFbActivityListener {
  /**
   * Created when the class is initialized, so getInstance needs no null check or lock.
   */
  private static final InterstitialActivityListener INSTANCE = new InterstitialActivityListener();

  public static InterstitialActivityListener getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
