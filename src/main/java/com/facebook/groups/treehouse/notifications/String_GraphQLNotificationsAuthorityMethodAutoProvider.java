/*
 * On every call, get first reads the package name through this provider's injector, then hands it
 * to GroupsNotificationsModule.provideNotificationsAuthority; nothing is cached between calls.
 */
package com.facebook.groups.treehouse.notifications;

import com.facebook.common.android.String_PackageNameMethodAutoProvider;
import com.facebook.inject.AbstractProvider;

/**
 * Supplies the notifications content provider's authority through GroupsNotificationsModule, from
 * the app's package name.
 */
public final class String_GraphQLNotificationsAuthorityMethodAutoProvider extends AbstractProvider<String> {
  @Override
  public String get() {
    return GroupsNotificationsModule.provideNotificationsAuthority(String_PackageNameMethodAutoProvider.getPackageName(this));
  }
}
