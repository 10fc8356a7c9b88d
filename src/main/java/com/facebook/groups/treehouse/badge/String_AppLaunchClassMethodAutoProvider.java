/*
 * Supplies the app launch class name as a String for injection. get and getInstance both return
 * GroupsBadgeModule.getLaunchClassName(), computed anew on each call.
 */
package com.facebook.groups.treehouse.badge;

import com.facebook.inject.AbstractProvider;

public final class String_AppLaunchClassMethodAutoProvider extends AbstractProvider<String> {
  @Override
  public final String get() {
    return provide();
  }

  private static String provide() {
    return GroupsBadgeModule.getLaunchClassName();
  }

  private static String create() {
    return GroupsBadgeModule.getLaunchClassName();
  }

  public static String getInstance() {
    return create();
  }
}
