/*
 * Supplies TreehouseMallModule.provideIsNotifyMeSubscriptionEnabled() to the injector. get,
 * getInstance and getProvider all ignore the injector, and getProvider returns a fresh provider on
 * each call.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public final class Boolean_IsNotifyMeSubscriptionEnabledMethodAutoProvider extends AbstractProvider<Boolean> {
  @Override
  public final Boolean get() {
    return TreehouseMallModule.provideIsNotifyMeSubscriptionEnabled();
  }

  public static Boolean getInstance(InjectorLike injector) {
    return TreehouseMallModule.provideIsNotifyMeSubscriptionEnabled();
  }

  public static Provider<Boolean> getProvider(InjectorLike injector) {
    return new Boolean_IsNotifyMeSubscriptionEnabledMethodAutoProvider();
  }
}
