/*
 * Wraps the static getCommunityFilter lookup in a javax.inject Provider. The injector given at
 * construction is kept and passed on every get call, so this class never caches a String.
 */
package com.facebook.groups.treehouse.notifications;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Provider of the community-filter String; each get() reads it again from the shared preferences.
 */
public class Provider_String_NotificationsCommunityFilterMethodAutoProvider__java_lang_String__com_facebook_notifications_annotations_NotificationsCommunityFilter__INJECTED_BY_TemplateInjector implements Provider<String> {
  private final InjectorLike injector;

  /**
   * Package-private, so only code in this package can create it.
   */
  Provider_String_NotificationsCommunityFilterMethodAutoProvider__java_lang_String__com_facebook_notifications_annotations_NotificationsCommunityFilter__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final String get() {
    return String_NotificationsCommunityFilterMethodAutoProvider.getCommunityFilter(injector);
  }
}
