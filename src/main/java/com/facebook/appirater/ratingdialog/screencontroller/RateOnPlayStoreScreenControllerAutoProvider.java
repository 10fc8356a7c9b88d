/*
 * Builds a new RateOnPlayStoreScreenController on each get, handing it the injector's shared
 * DefaultSecureContextHelper for launching the store.
 */
package com.facebook.appirater.ratingdialog.screencontroller;

import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.inject.AbstractProvider;

public final class RateOnPlayStoreScreenControllerAutoProvider extends AbstractProvider<RateOnPlayStoreScreenController> {
  @Override
  public final RateOnPlayStoreScreenController get() {
    return new RateOnPlayStoreScreenController(DefaultSecureContextHelper.getInstance(this));
  }
}
