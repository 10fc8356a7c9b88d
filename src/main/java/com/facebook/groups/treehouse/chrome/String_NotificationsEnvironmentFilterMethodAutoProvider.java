/*
 * Supplies the string that GroupsChromeModule.getEnvironmentName returns; get() and the static
 * getInstance give the same value.
 */
package com.facebook.groups.treehouse.chrome;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class String_NotificationsEnvironmentFilterMethodAutoProvider extends AbstractProvider<String> {
  @Override
  public final String get() {
    return getInstance(this);
  }

  public static String getInstance(InjectorLike injector) {
    return GroupsChromeModule.getEnvironmentName();
  }
}
