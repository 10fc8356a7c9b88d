/*
 * Supplies the notifications community-filter string to the injector. Every path takes the
 * shared-preferences instance from an injector and passes it to
 * GroupsNotificationsModule.provideCommunityFilter. The class keeps no state of its own.
 */
package com.facebook.groups.treehouse.notifications;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

import javax.inject.Provider;

public final class String_NotificationsCommunityFilterMethodAutoProvider extends AbstractProvider<String> {
  @Override
  public String get() {
    return getCommunityFilter();
  }

  /**
   * The static path, fed by getCommunityFilter(InjectorLike); it ends in the same module call as
   * the instance path.
   */
  private static String String_NotificationsCommunityFilterMethodAutoProvider__getCommunityFilter__com_facebook_prefs_shared_FbSharedPreferences(InjectorLike injector) {
    return GroupsNotificationsModule.provideCommunityFilter(FbSharedPreferencesImpl.getInstance(injector));
  }

  private String getCommunityFilter() {
    // Uses this provider itself as the injector for the preferences lookup, so get() needs no
    // injector argument.
    return GroupsNotificationsModule.provideCommunityFilter(FbSharedPreferencesImpl.getInstance(this));
  }

  public static String getCommunityFilter(InjectorLike injector) {
    return String_NotificationsCommunityFilterMethodAutoProvider__getCommunityFilter__com_facebook_prefs_shared_FbSharedPreferences(injector);
  }

  public static Provider<String> getProvider(InjectorLike injector) {
    return new Provider_String_NotificationsCommunityFilterMethodAutoProvider__java_lang_String__com_facebook_notifications_annotations_NotificationsCommunityFilter__INJECTED_BY_TemplateInjector(injector);
  }
}
